package f.a.a.e;

import f.a.b.b.d0_2;
import f.a.b.b.e0;

/** Stand-in for SessionUseCases (R8 name c): load a URL, request the desktop site. */
public final class c {
    /** LoadUrlUseCase: loads a URL into the selected session. */
    public static final class c_2 {
        public final e0 a;

        c_2(e0 sessionManager) {
            this.a = sessionManager;
        }

        public void invoke(String url) {
            d0_2 session = a.c();
            if (session == null) {
                session = new d0_2(url);
                a.add(session, true);
            }
            a.a(session).loadUrl(url);
        }
    }

    /** RequestDesktopSiteUseCase: its session manager is a. */
    public static final class j {
        /**
         * Holds only the manager; this stub offers no call that requests the desktop site, unlike
         * the library's use case.
         */
        public final e0 a;

        j(e0 sessionManager) {
            this.a = sessionManager;
        }
    }

    private final c_2 loadUrl;
    public final kotlin.Lazy<j> f_4;

    public c(e0 sessionManager) {
        loadUrl = new c_2(sessionManager);
        f_4 = kotlin.LazyKt.lazy(() -> new j(sessionManager));
    }

    /** loadUrl */
    public c_2 a() {
        return loadUrl;
    }
}
