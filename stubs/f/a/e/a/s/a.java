package f.a.e.a.s;

/** Stand-in for the engine's RequestInterceptor (R8 name a): sees each load and each load error. */
public interface a {
    /** An answer to a load request. */
    class b {
        /**
         * A load answer carries only a URL in this stub, while the library's answer can also be
         * page content or an app intent.
         */
        public final String url;

        public b(String url) {
            this.url = url;
        }
    }

    /** An answer to a load error: a page to show, or a URI to load instead. */
    abstract class a_2 {
        /** Content: the page to show. */
        public static final class a_3 extends a_2 {
            public final String a;
            public final String encoding;
            public final String mimeType;

            public a_3(String data, String referrer, String mimeType, String encoding, int mask) {
                this.a = data;
                this.mimeType = (mask & 4) != 0 ? "text/html" : mimeType;
                this.encoding = (mask & 8) != 0 ? "UTF-8" : encoding;
            }
        }

        /** Uri: the URI to load instead. */
        public static final class b extends a_2 {
            public final String a;

            public b(String uri) {
                this.a = uri;
            }
        }
    }

    /** interceptsAppInitiatedRequests */
    boolean a();

    /** onLoadRequest */
    b a(f.a.e.a.f_2 engineSession, String uri, boolean hasUserGesture, boolean isSameDomain);

    /** onErrorRequest */
    a_2 a(f.a.e.a.f_2 engineSession, f.a.b.d.a errorType, String uri);
}
