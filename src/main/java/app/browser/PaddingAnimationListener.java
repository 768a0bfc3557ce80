/*
 * Clears the delegate's isAnimating flag when the padding animation ends, so its layout listener
 * reacts to layout passes again.
 */
package app.browser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PaddingAnimationListener extends AnimatorListenerAdapter {

    public final ResizableKeyboardViewDelegate delegate;

    public PaddingAnimationListener(ResizableKeyboardViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.isAnimating = false;
    }
}
