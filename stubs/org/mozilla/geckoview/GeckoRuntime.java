package org.mozilla.geckoview;

import android.content.Context;

/**
 * Stand-in for GeckoView's GeckoRuntime. GeckoView is a renderer and is not rebuilt here: this
 * runtime renders nothing, but keeps the one-runtime-per-process rule and registers web extensions.
 */
public final class GeckoRuntime {
    private static GeckoRuntime instance;
    public final GeckoRuntimeSettings settings;
    private final WebExtensionController controller = new WebExtensionController();

    private GeckoRuntime(GeckoRuntimeSettings settings) {
        this.settings = settings;
    }

    /**
     * The context argument is ignored here, while GeckoView's create uses it to start the engine.
     */
    public static synchronized GeckoRuntime create(Context context, GeckoRuntimeSettings settings) {
        if (instance != null) throw new IllegalStateException("Only one GeckoRuntime instance is allowed");
        instance = new GeckoRuntime(settings);
        return instance;
    }

    public WebExtensionController getWebExtensionController() {
        return controller;
    }

    public void registerWebExtension(WebExtension extension) {
        controller.add(extension);
    }
}
