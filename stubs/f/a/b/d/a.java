package f.a.b.d;

import com.first.finalwithads.R;

/** Stand-in for the error pages' ErrorType (R8 name a): title (f_4), message (g) and button (h) strings. */
public enum a {
    /**
     * Only six error types exist in this stub; the library's ErrorType has many more, such as
     * connection-refused and network-timeout errors.
     */
    UNKNOWN(R.string.mozac_browser_errorpages_generic_title, R.string.mozac_browser_errorpages_generic_message),
    ERROR_SECURITY_SSL(R.string.mozac_browser_errorpages_security_ssl_title, R.string.mozac_browser_errorpages_security_ssl_message),
    ERROR_SECURITY_BAD_CERT(R.string.mozac_browser_errorpages_security_bad_cert_title, R.string.mozac_browser_errorpages_security_bad_cert_message),
    ERROR_UNKNOWN_HOST(R.string.mozac_browser_errorpages_unknown_host_title, R.string.mozac_browser_errorpages_unknown_host_message),
    ERROR_MALFORMED_URI(R.string.mozac_browser_errorpages_malformed_uri_title, R.string.mozac_browser_errorpages_malformed_uri_message),
    ERROR_UNKNOWN_PROTOCOL(R.string.mozac_browser_errorpages_unknown_protocol_title, R.string.mozac_browser_errorpages_unknown_protocol_message);

    public final int f_4;
    public final int g;
    public final int h = R.string.mozac_browser_errorpages_page_refresh;

    a(int titleRes, int messageRes) {
        f_4 = titleRes;
        g = messageRes;
    }
}
