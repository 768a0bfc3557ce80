package f.a.d.b.c;

/** Stand-in for the support library's back handler (R8 name c): S() is onBackPressed, true when consumed. */
public interface c {
    boolean S();
}
