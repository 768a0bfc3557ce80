package f.a.a.b.a;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for AppLinksInterceptor (R8 name f_2): a link whose scheme the browser does not load
 * itself (tel:, mailto:, market:, intent: ...) opens the app that handles it, when link clicks are
 * intercepted and such an app exists.
 */
public final class f_2 {
    private final Context context;
    private final boolean interceptLinkClicks;

    public f_2(Context context, boolean interceptLinkClicks, Object alwaysDeniedSchemes, Object launchInApp,
               Object useCases, Object launchFromInterceptor, boolean engineSupportedSchemesOnly, int mask) {
        // Only the context and interceptLinkClicks are kept. The launch-in-app choice, the
        // always-denied schemes and the other settings the library applies are ignored.
        this.context = context;
        this.interceptLinkClicks = interceptLinkClicks;
    }

    /** onLoadRequest */
    public f.a.e.a.s.a.b a(f.a.e.a.f_2 engineSession, String uri, boolean hasUserGesture, boolean isSameDomain) {
        String scheme = Uri.parse(uri).getScheme();
        if (!interceptLinkClicks || scheme == null) return null;
        switch (scheme) {
            case "http": case "https": case "about": case "data": case "file": case "resource": case "javascript":
                return null;
            default:
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return new f.a.e.a.s.a.b(uri);
                } catch (ActivityNotFoundException e) {
                    return null;
                }
        }
    }
}
