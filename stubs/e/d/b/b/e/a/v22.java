package e.d.b.b.e.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Window;

/**
 * Stand-in for the helpers R8 merged into one class (v22): the components' session, store and
 * use-case calls, and the support helpers for the app name and the window bars.
 */
public final class v22 {
    /** Session.toTabSessionState() */
    public static f.a.b.g.c.m b(f.a.b.b.d0_2 session) {
        return new f.a.b.g.c.m(session.J, session.i(), session.h());
    }

    /** BrowserStore.syncDispatch(action) */
    public static void a(f.a.b.g.d.b store, Object action) {
        store.dispatch(action);
    }

    /** LoadUrlUseCase.invoke$default: loads url into the selected session. */
    public static void a(f.a.a.e.c.c_2 useCase, String url, Object session, Object flags, int mask, Object marker) {
        // Only the URL is used. The session, flags and mask are ignored, so the load always goes
        // to the selected session.
        useCase.invoke(url);
    }

    /** Context.appName */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.labelRes != 0 ? context.getString(info.labelRes) : String.valueOf(info.nonLocalizedLabel);
    }

    /** Window.setStatusBarTheme(color) */
    public static void a(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Window.setNavigationBarTheme(color) */
    public static void b(Window window, int color) {
        window.setNavigationBarColor(color);
    }
}
