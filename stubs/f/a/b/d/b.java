package f.a.b.d;

/** Stand-in for the error pages library's R.raw (R8 name b): the page template and its style. */
public final class b {
    public static final int error_pages = com.first.finalwithads.R.raw.error_pages;
    public static final int error_style = com.first.finalwithads.R.raw.error_style;
}
