package app.settings;

public final class UrlPatterns {
  public static final UrlPatterns instance;

  public static final a0.x.h urlPattern;

  static {
    instance = null;

    // All three groups are optional, so every input, even an empty string, matches.
    urlPattern = new a0.x.h("(https?://)?(www.)?(.+)?");
  }
}
