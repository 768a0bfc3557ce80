package org.mozilla.geckoview;

/** Stand-in for GeckoView's GeckoSessionSettings: the user agent and viewport modes (0 mobile, 1 desktop). */
public final class GeckoSessionSettings {
    private int userAgentMode;
    private int viewportMode;

    public int getUserAgentMode() {
        return userAgentMode;
    }

    public void setUserAgentMode(int mode) {
        userAgentMode = mode;
    }

    public int getViewportMode() {
        return viewportMode;
    }

    public void setViewportMode(int mode) {
        viewportMode = mode;
    }
}
