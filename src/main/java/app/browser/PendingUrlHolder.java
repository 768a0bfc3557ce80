/*
 * Process-wide mutable URL slot that ErrorPageLoader reads and then clears.
 */
package app.browser;

public final class PendingUrlHolder {
  public static String pendingUrl = "";

}
