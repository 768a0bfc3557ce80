package org.mozilla.geckoview;

/** Stand-in for GeckoView's GeckoRuntimeSettings: only the about:config switch the app sets. */
public final class GeckoRuntimeSettings {
    public final boolean aboutConfigEnabled;

    private GeckoRuntimeSettings(boolean aboutConfigEnabled) {
        this.aboutConfigEnabled = aboutConfigEnabled;
    }

    public static final class Builder {
        private boolean aboutConfig;

        public Builder aboutConfigEnabled(boolean enabled) {
            aboutConfig = enabled;
            return this;
        }

        /**
         * Builds only the about:config switch; GeckoView's builder carries many more settings.
         */
        public GeckoRuntimeSettings build() {
            return new GeckoRuntimeSettings(aboutConfig);
        }
    }
}
