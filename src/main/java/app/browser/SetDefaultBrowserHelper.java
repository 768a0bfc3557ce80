/*
 * Opens a fixed help page in a new session and closes the calling screen. A d0_2 session is built
 * for the URL and passed with the session manager to e0.a, then the activity found from the
 * context, if any, is finished.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.ext.ExtKt;

import f.a.b.b.d0_2;
import f.a.b.b.e0;

public final class SetDefaultBrowserHelper {
  public static final void openSupportPage(Context context) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    d0_2 session = new d0_2("https://support.mozilla.org/kb/set-firefox-focus-default-browser-android", false,
            d0_2.d.MENU, null, null, null, 58);

    e0.a(ExtKt.getComponents(context).getSessionManager(), session, true, null, null, null, 28);
    Activity activity = ExtKt.findActivity(context);
    if (activity != null) {
      activity.finish();
    }
  }
}
