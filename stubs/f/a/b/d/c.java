/*
 * Only six of the library's error page strings; the real R.string has many more.
 */
package f.a.b.d;

import com.first.finalwithads.R;

/** Stand-in for the error pages library's R.string (R8 name c). */
public final class c {
    public static final int mozac_browser_errorpages_page_title = R.string.mozac_browser_errorpages_page_title;
    public static final int mozac_browser_errorpages_page_go_back = R.string.mozac_browser_errorpages_page_go_back;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = R.string.mozac_browser_errorpages_security_bad_cert_advanced;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = R.string.mozac_browser_errorpages_security_bad_cert_techInfo;
    public static final int mozac_browser_errorpages_security_bad_cert_back = R.string.mozac_browser_errorpages_security_bad_cert_back;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = R.string.mozac_browser_errorpages_security_bad_cert_accept_temporary;
}
