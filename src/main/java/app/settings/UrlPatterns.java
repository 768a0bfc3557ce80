/*
 * Shared regex of optional parts: an http(s) scheme, a www prefix whose dot matches any character,
 * then the rest.
 */
package app.settings;

import kotlin.text.Regex;

public final class UrlPatterns {
  public static final UrlPatterns instance;

  public static final Regex urlPattern;

  static {
    instance = null;

    urlPattern = new Regex("(https?://)?(www.)?(.+)?");
  }
}
