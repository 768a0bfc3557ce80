/*
 * Groups stateless static helpers that build strings and StringBuilders, scale numbers, create an
 * ObjectAnimator, log, read a binder from a Parcel and fill a Bundle or a map. Each call stands
 * alone and needs no particular order. A leading int passed to a StringBuilder constructor is only
 * its initial capacity and never appears in the text. Helpers that take a StringBuilder append to
 * the caller's builder, so its earlier content stays in front and the change outlives the call.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.d.b.b.e.a.pt1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringBuilders {

    /**
     * Shifts n by n2, scales by n3 and adds n4: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float linearScaleFloat(float n, float n2, float n3, float n4) {
        return (n - n2) * n3 + n4;
    }

    public static int linearScaleInt(int n, int n2, int n3, int n4) {
        // Multiplies before the integer division, so (3, 5, 2, 1) gives 15 / 2 = 7, plus 1 makes
        // 8. n3 of 0 throws ArithmeticException, and a large product can overflow int.
        return n * n2 / n3 + n4;
    }

    public static ObjectAnimator animateFloatProperty(ImageView imageView, String string, float[] fArray, long l, String string2) {
        // The animator gets the given duration but is not started; string2 is only the message for
        // the null check.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, string, fArray).setDuration(l);
        Intrinsics.checkNotNullExpressionValue(objectAnimator, string2);
        return objectAnimator;
    }

    public static RemoteException logRemoteException(String string, Throwable throwable) {
        // Logs at warning level under the tag Browser, then returns, rather than throws, a new
        // RemoteException with no message or cause.
        Log.w("Browser", string, throwable);
        return new RemoteException();
    }

    public static e.d.b.b.c.a readBinderInterface(Parcel parcel) {
        // The binder is read before recycle, since a recycled parcel returns to the pool and must
        // not be read afterwards, here or by the caller.
        IBinder iBinder = parcel.readStrongBinder();
        e.d.b.b.c.a result = e.d.b.b.c.a.a_2.a(iBinder);
        parcel.recycle();
        return result;
    }

    public static String joinIntStringInt(int n, String string, int n2) {
        // The capacity n is not part of the text: (16, "tab", 3) returns tab3.
        StringBuilder sb = new StringBuilder(n);
        sb.append(string);
        sb.append(n2);
        return sb.toString();
    }

    public static String joinIntStringString(int n, String string, String string2) {
        StringBuilder sb = new StringBuilder(n);
        sb.append(string);
        sb.append(string2);
        return sb.toString();
    }

    public static String joinIntStringStringString(int n, String string, String string2, String string3) {
        StringBuilder sb = new StringBuilder(n);
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Appends a space and the view, adapter, layout manager and context descriptions, then
        // returns the builder's whole text, including what the caller put there before.
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatStringInt(String string, int n) {
        return string + n;
    }

    public static String concatStringIntStringInt(String string, int n, String string2, int n2) {
        return string + n + string2 + n2;
    }

    public static String concatStringLong(String string, long l) {
        return string + l;
    }

    public static String concatStringUri(String string, Uri uri) {
        return string + uri;
    }

    public static String concatStringFragmentString(String string, Fragment fragment, String string2) {
        return string + fragment + string2;
    }

    public static String concatStringObject(String string, Object object) {
        // A null object appears as the text null; any other object is written through its
        // toString.
        return string + object;
    }

    public static String concatStrings(String string, String string2) {
        return string + string2;
    }

    public static String concatThreeStrings(String string, String string2, String string3) {
        return string + string2 + string3;
    }

    public static String concatStringsWithInt(String string, String string2, String string3, int n, String string4) {
        // Appends in argument order, with the int between string3 and string4: ("a", "b", "c", 7,
        // "d") gives abc7d.
        return string + string2 + string3 + n + string4;
    }

    public static String appendIntAndString(StringBuilder sb, int n, String string) {
        // Returns the builder's full content, not just the two values appended here.
        sb.append(n);
        sb.append(string);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String string, String string2) {
        sb.append(string);
        sb.append(string2);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean bl, String string) {
        sb.append(bl);
        sb.append(string);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String string) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(string);
        return sb.toString();
    }

    public static StringBuilder newBuilderFourStrings(int n, String string, String string2, String string3, String string4) {
        // Returns the builder rather than a String, so the caller can keep appending.
        StringBuilder sb = new StringBuilder(n);
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        sb.append(string4);
        return sb;
    }

    public static StringBuilder newBuilder(String string) {
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        return sb;
    }

    public static StringBuilder newBuilderStringIntString(String string, int n, String string2) {
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(n);
        sb.append(string2);
        return sb;
    }

    public static StringBuilder newBuilderStringIntStringIntString(String string, int n, String string2, int n2, String string3) {
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(n);
        sb.append(string2);
        sb.append(n2);
        sb.append(string3);
        return sb;
    }

    public static void putStringPairs(Bundle bundle, String string, String string2, String string3, String string4, String string5) {
        // string is only the message for the null check on bundle; if string2 equals string4, the
        // second put replaces the first value.
        Intrinsics.checkNotNullExpressionValue(bundle, string);
        bundle.putString(string2, string3);
        bundle.putString(string4, string5);
    }

    public static void logAndPutMap(String string, String string2, pt1 checkedValue, String string3, LinkedHashMap linkedHashMap, String string4, pt1 value) {
        // The two null checks use string2 and string3 as messages. Only value is stored, under
        // string4, so checkedValue is checked but not stored, and nothing is logged.
        Intrinsics.checkNotNullExpressionValue(string, string2);
        Intrinsics.checkNotNullExpressionValue(checkedValue, string3);
        linkedHashMap.put(string4, value);
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String string) {
        sb.append(fragment);
        // Logs at debug level under the tag string, with the fragment's text added after whatever
        // the builder already held.
        Log.d(string, sb.toString());
    }

    public static void appendFourStrings(StringBuilder sb, String string, String string2, String string3, String string4) {
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        sb.append(string4);
    }

    public static int lengthPlusInt(String string, int n) {
        // String.valueOf turns null into the text null, so ("abc", 16) gives 19 and (null, 16)
        // gives 20.
        return String.valueOf(string).length() + n;
    }

    public static StringBuilder newBuilderPair(String string, String string2) {
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(string2);
        return sb;
    }

    public static StringBuilder newBuilderTriple(String string, String string2, String string3) {
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        return sb;
    }
}
