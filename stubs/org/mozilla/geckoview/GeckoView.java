package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for GeckoView's view: the page area, left blank since no page is rendered. */
public class GeckoView extends FrameLayout {
    public GeckoView(Context context) {
        super(context);
        // Stays blank; GeckoView draws pages.
        setBackgroundColor(0xFFFFFFFF);
    }
}
