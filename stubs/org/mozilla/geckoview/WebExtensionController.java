package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for GeckoView's WebExtensionController: the extensions registered with the runtime. */
public final class WebExtensionController {
    private final List<WebExtension> extensions = new ArrayList<>();

    void add(WebExtension extension) {
        extensions.add(extension);
    }

    /**
     * This returns a copy at once, while GeckoView's list returns a GeckoResult.
     */
    public List<WebExtension> list() {
        return new ArrayList<>(extensions);
    }
}
