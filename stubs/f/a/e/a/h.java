package f.a.e.a;

/** Stand-in for HitResult (R8 name h): what a long press in the page hit, with its src. */
public abstract class h {
    /**
     * Only image-link, image and unknown hits exist in this stub; the library also reports phone,
     * email, geo, audio, video and text-field hits.
     */
    private final String src;

    protected h(String src) {
        this.src = src;
    }

    public String a() {
        return src;
    }

    /** An image inside a link: src is the image, c the link. */
    public static final class e_2 extends h {
        public final String c;

        public e_2(String src, String uri) {
            super(src);
            this.c = uri;
        }
    }

    /** A plain image. */
    public static final class IMAGE extends h {
        public IMAGE(String src) {
            super(src);
        }
    }

    /** A plain link. */
    public static final class UNKNOWN extends h {
        public UNKNOWN(String src) {
            super(src);
        }
    }
}
