/*
 * Pads the bottom of an anchor view by the part of the display lying below the window's visible
 * frame, and optionally hides a bottom view while that padding is set. A global layout listener,
 * added by attach(), compares the display height with the visible frame on each pass and calls
 * applyBottomPadding only when the padding must change. With animation on, isAnimating blocks the
 * listener until PaddingAnimationListener clears it.
 */
package app.browser;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Delegate class to resize an anchor view when a soft keyboard is shown or hidden.
 * <p>
 * Call {@link #attach()} to start listening for layout changes.
 */
public class ResizableKeyboardViewDelegate {

    /**
     * Found under anchorView by attach() when bottomViewId is set; the listener skips it while it
     * is null.
     */
    public View bottomView;
    public final boolean animateChanges;
    /**
     * -1 when the attribute is absent, meaning there is no bottom view.
     */
    public final int bottomViewId;
    public final View anchorView;
    /**
     * Reused by every getWindowVisibleDisplayFrame call, so layout passes allocate no Rect.
     */
    public final Rect visibleFrame;
    /**
     * Resolved on the first layout pass and cached.
     */
    public View rootView;
    /**
     * The animator's setPadding calls cause layout passes of their own, and this flag keeps those
     * passes from starting another animation.
     */
    public boolean isAnimating = false;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isAnimating) {
                return;
            }

            if (rootView == null) {
                rootView = anchorView.getRootView();
            }

            Resources resources = anchorView.getResources();
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            int displayHeight = resources.getDisplayMetrics().heightPixels;
            // Example: a display height of 2400 and a frame bottom of 1500 give 900 px of padding.
            // When the frame bottom reaches the display height the result is 0, so the padding is
            // cleared.
            int bottomPadding = displayHeight - visibleFrame.bottom;
            if (bottomPadding > 0) {
                // Returning early when the padding already matches keeps repeated layout passes
                // from reapplying or reanimating the same value.
                if (anchorView.getPaddingBottom() == bottomPadding) {
                    return;
                }
                applyBottomPadding(ResizableKeyboardViewDelegate.this, bottomPadding);
                if (bottomView != null) {
                    bottomView.setVisibility(View.GONE);
                }
            } else {
                if (anchorView.getPaddingBottom() == 0) {
                    return;
                }
                applyBottomPadding(ResizableKeyboardViewDelegate.this, 0);
                if (bottomView != null) {
                    bottomView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public ResizableKeyboardViewDelegate(View anchorView, AttributeSet attrs) {
        this.anchorView = anchorView;
        this.visibleFrame = new Rect();

        Context context = anchorView.getContext();
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs, com.first.finalwithads.R.styleable.ResizableKeyboardViewDelegate, 0, 0);
        try {
            // Index 1 holds the bottom view id (default -1) and index 0 the animate flag (default
            // false). These indexes must follow the styleable's attribute order; recycle runs in
            // finally even if reading throws.
            bottomViewId = array.getResourceId(1, -1);
            animateChanges = array.getBoolean(0, false);
        } finally {
            array.recycle();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void attach() {
        // The bottom view is looked up once here, so it must already be in anchorView's hierarchy.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        int bottomViewId = this.bottomViewId;
        if (bottomViewId != -1) {
            bottomView = anchorView.findViewById(bottomViewId);
        }
    }

    /**
     * setPadding zeroes the left, top and right padding, so anchorView keeps only the bottom
     * value.
     */
    public static void applyBottomPadding(ResizableKeyboardViewDelegate delegate, int bottomPadding) {
        if (delegate.animateChanges) {
            delegate.isAnimating = true;
            ValueAnimator paddingAnimation = ValueAnimator
                    .ofInt(delegate.anchorView.getPaddingBottom(), bottomPadding);
            paddingAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    delegate.anchorView
                            .setPadding(0, 0, 0, (int) animation.getAnimatedValue());
                }
            });
            paddingAnimation.setDuration(200);
            // A layout change made while the animation runs is picked up only on a layout pass
            // after the flag is cleared.
            paddingAnimation.addListener(new PaddingAnimationListener(delegate));
            paddingAnimation.start();

        } else {
            delegate.anchorView.setPadding(0, 0, 0, bottomPadding);
        }
    }
}
