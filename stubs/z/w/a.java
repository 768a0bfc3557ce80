package z.w;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import androidx.fragment.app.Fragment;
import app.settings2.BrowserComponents;

/**
 * Stand-in for the helpers R8 merged into one class (z.w.a): the app's components accessors from
 * app.ext, a string lookup, not-null checks and a log call.
 */
public final class a {
    /** Fragment.componentsOrNull */
    public static BrowserComponents a(Fragment fragment) {
        return app.ext.ExtKt.getComponentsOrNull(fragment);
    }

    /** Context.components */
    public static BrowserComponents b(Context context) {
        return app.ext.ExtKt.getComponents(context);
    }

    /** Context.findActivity() */
    public static Activity a(Context context) {
        return app.ext.ExtKt.findActivity(context);
    }

    /** context.getString(resId) */
    public static String a(Context context, int resId) {
        return context.getString(resId);
    }

    /** checkNotNull(value, message) */
    public static <T> T a(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** checkNotNull(value, name) */
    public static void b(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    /** Logs a warning with its cause. */
    public static void c(String message, Throwable throwable) {
        Log.w("Browser", message, throwable);
    }
}
