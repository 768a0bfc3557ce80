/*
 * Turns a drawable into a new BitmapDrawable whose bounds are a square of the small-icon
 * dimension. A bitmap drawable has its bitmap reused, while any other drawable is rendered into a
 * fresh ARGB_8888 bitmap at its intrinsic size, with its own bounds put back afterwards.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.first.finalwithads.R;

public final class DrawableScaler {
    public static final Drawable scaleToSmallIcon(Context context, Drawable drawable) {
        Bitmap bitmap;
        // getDimension returns pixels as a float, and the cast truncates, e.g. 24.75 becomes 24.
        int iconSize = (int) context.getResources().getDimension(R.dimen.doorhanger_small_icon);
        Resources resources = context.getResources();
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (width == bitmapDrawable.getIntrinsicWidth()) {
                if (height == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap = bitmapDrawable.getBitmap();
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    BitmapDrawable icon = new BitmapDrawable(resources, bitmap);
                    // The bounds, not the bitmap size, set the drawn size, so the bitmap is scaled
                    // into the iconSize square when drawn.
                    icon.setBounds(0, 0, iconSize, iconSize);
                    return icon;
                }
            }
            bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createScaledBitma…map, width, height, true)");
            BitmapDrawable icon = new BitmapDrawable(resources, bitmap);
            icon.setBounds(0, 0, iconSize, iconSize);
            return icon;
        }
        // draw the drawable into a bitmap of its intrinsic size, then restore its bounds
        Rect bounds = drawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // A drawable without an intrinsic size reports -1, and createBitmap throws
        // IllegalArgumentException for that.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        // Restoring the saved bounds leaves the caller's drawable laid out as it was before the
        // temporary resize.
        drawable.setBounds(left, top, right, bottom);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        BitmapDrawable icon = new BitmapDrawable(resources, bitmap);
        icon.setBounds(0, 0, iconSize, iconSize);
        return icon;
    }
}
