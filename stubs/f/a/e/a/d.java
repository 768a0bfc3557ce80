package f.a.e.a;

/**
 * Stand-in for the engine's DefaultSettings (R8 name d). Of its 28 parameters the app passes the
 * tracking protection policy (7th), the request interceptor (8th), remote debugging (21st) and
 * testing mode (24th); the others keep their defaults.
 */
public class d {
    public final f_2.d trackingProtectionPolicy;
    public final f.a.e.a.s.a requestInterceptor;
    public final boolean remoteDebuggingEnabled;
    public final boolean testingModeEnabled;

    public d(boolean javascriptEnabled, boolean domStorageEnabled, boolean webFontsEnabled, boolean automaticFontSizeAdjustment,
             boolean automaticLanguageAdjustment, boolean mediaPlaybackRequiresUserGesture, f_2.d trackingProtectionPolicy,
             f.a.e.a.s.a requestInterceptor, Object historyTrackingDelegate, String userAgentString, boolean javaScriptCanOpenWindowsAutomatically,
             boolean displayZoomControls, boolean loadWithOverviewMode, Boolean useWideViewPort, boolean allowFileAccess,
             boolean allowContentAccess, boolean allowFileAccessFromFileURLs, boolean allowUniversalAccessFromFileURLs,
             boolean verticalScrollBarEnabled, boolean horizontalScrollBarEnabled, boolean remoteDebuggingEnabled,
             boolean supportMultipleWindows, Object preferredColorScheme, boolean testingModeEnabled, boolean suspendMediaWhenInactive,
             Object fontInflationEnabled, Object fontSizeFactor, boolean forceUserScalableContent, int mask) {
        this.trackingProtectionPolicy = trackingProtectionPolicy;
        this.requestInterceptor = requestInterceptor;
        this.remoteDebuggingEnabled = remoteDebuggingEnabled;
        this.testingModeEnabled = testingModeEnabled;
    }
}
