/*
 * Global mutable flag, true by default, that the engine factory copies into GeckoProvider.
 */
package app.settings2;

public final class FeatureFlags {
    public static boolean enabled = true;
}
