package f.a.b.a.a;

import java.net.URI;
import java.net.URISyntaxException;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;

/**
 * Stand-in for GeckoEngineSession (R8 name t). Nothing is fetched or drawn: a load asks the request
 * interceptor first, then sets the session's URL and title (the host). A URL that cannot be reached
 * by its form (a malformed URI, an unknown scheme, or a web host with no dot) fails, and the
 * interceptor's error page or redirect is taken instead.
 */
public final class t extends f.a.e.a.f_2 {
    public final GeckoSession g;
    private final f.a.e.a.d settings;
    public final boolean isPrivate;
    /** The error page last shown, or null after a good load. */
    public String errorPage;
    /** The text the page was last searched for. */
    public String findQuery;

    public t(GeckoRuntime runtime, f.a.e.a.d settings, boolean isPrivate) {
        this.g = new GeckoSession();
        this.g.open(runtime);
        this.settings = settings;
        this.isPrivate = isPrivate;
    }

    @Override
    public void loadUrl(String url) {
        f.a.e.a.s.a interceptor = settings == null ? null : settings.requestInterceptor;
        if (interceptor != null && interceptor.a(this, url, false, false) != null) return;
        if (session != null) session.setLoading(true);
        // Nothing waits for or reads Gecko's result here; success or failure comes from errorFor
        // alone, where the library reports the load through Gecko's delegates.
        g.loadUri(url);
        f.a.b.d.a error = errorFor(url);
        if (error != null && interceptor != null) {
            f.a.e.a.s.a.a_2 response = interceptor.a(this, error, url);
            if (response instanceof f.a.e.a.s.a.a_2.b) {
                loadUrl(((f.a.e.a.s.a.a_2.b) response).a);
                return;
            }
            if (response instanceof f.a.e.a.s.a.a_2.a_3) errorPage = ((f.a.e.a.s.a.a_2.a_3) response).a;
        } else {
            errorPage = null;
        }
        if (session != null) {
            session.setUrl(url);
            session.setTitle(titleFor(url));
            session.setLoading(false);
        }
    }

    @Override
    public void reload() {
        g.reload();
        if (session != null) loadUrl(session.i());
    }

    @Override
    public void findAll(String text) {
        // Only records the text; the library's findAll asks Gecko to find and highlight matches.
        findQuery = text;
    }

    @Override
    public f.a.e.a.g saveState() {
        // Keeps only the URL and title, where the library saves Gecko's own session state, history
        // included.
        return session == null ? null : new f.a.e.a.g(session.i(), session.h());
    }

    @Override
    public void restoreState(f.a.e.a.g state) {
        if (session != null && state != null) {
            session.setUrl(state.url);
            session.setTitle(state.title);
        }
    }

    static f.a.b.d.a errorFor(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (scheme == null) return f.a.b.d.a.ERROR_MALFORMED_URI;
            switch (scheme) {
                case "about":
                case "data":
                case "file":
                case "resource":
                case "javascript":
                    return null;
                case "http":
                case "https":
                    String host = uri.getHost();
                    return host == null || (!host.contains(".") && !host.equals("localhost")) ? f.a.b.d.a.ERROR_UNKNOWN_HOST : null;
                default:
                    return f.a.b.d.a.ERROR_UNKNOWN_PROTOCOL;
            }
        } catch (URISyntaxException e) {
            return f.a.b.d.a.ERROR_MALFORMED_URI;
        }
    }

    private static String titleFor(String url) {
        try {
            String host = new URI(url).getHost();
            return host == null ? url : host;
        } catch (URISyntaxException e) {
            return url;
        }
    }
}
