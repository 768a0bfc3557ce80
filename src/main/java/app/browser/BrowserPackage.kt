/*
 * Pairs each browser this screen recognises with its Android package name, read through
 * packageName.
 */
package app.browser

/** Browsers the default-browser screen knows by package name. */
enum class BrowserPackage(val packageName: String) {
    CHROME("com.android.chrome"),
    FIREFOX("org.mozilla.firefox"),
    SAMSUNG("com.sec.android.app.sbrowser"),
    NAVER("com.nhn.android.search"),
    OPERA("com.opera.browser")
}
