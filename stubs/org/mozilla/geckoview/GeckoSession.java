package org.mozilla.geckoview;

/** Stand-in for GeckoView's GeckoSession: it keeps the URI it was asked to load and its settings, and draws nothing. */
public final class GeckoSession {
    private final GeckoSessionSettings settings = new GeckoSessionSettings();
    private GeckoRuntime runtime;
    public String currentUri;
    public int reloads;

    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    /**
     * This only records the URI, while GeckoView's session starts loading the page.
     */
    public void loadUri(String uri) {
        currentUri = uri;
    }

    public void reload() {
        reloads++;
    }
}
