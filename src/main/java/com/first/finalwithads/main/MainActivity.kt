/*
 * Fills R.id.container on a fresh creation with the first-run guide while should_show_firstrun is
 * true or missing, else a BrowserFragment for what sessionManager.c() returns, first opening a
 * blank tab through tabsUseCases.a() if c() gave null. While resumed it observes the session
 * manager and swaps in a browser for c()'s session on each change. Back presses go to the last
 * added fragment before the default handling.
 */
package com.first.finalwithads.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ext.components
import app.firstrun.FirstRunFragment
import app.settings.AppPreferences
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import f.a.b.b.e0

/**
 * The launcher screen. It hosts R.id.container: the first-run guide on the first launch, then the
 * browser of the selected session. It also keeps the native ad view the lists share.
 */
class MainActivity : AppCompatActivity(), e0.Observer {
    var nativeAdView: UnifiedNativeAdView? = null
    lateinit var adLoader: AdLoader
    var newTabOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        adLoader = AdLoader.Builder(this, getString(R.string.ad_id)).build()
        // Only on a fresh start: after recreation the fragment manager restores the container
        // itself, and replacing it here would discard that fragment's state.
        if (savedInstanceState == null) {
            val sessionManager = components.sessionManager
            if (sessionManager.c() == null) components.useCases.tabsUseCases.a().invoke("about:blank")
            val preferences = AppPreferences.getInstance(this)
            val fragment = if (preferences.prefs.getBoolean(getString(R.string.should_show_firstrun), true)) {
                FirstRunFragment.newInstance(sessionManager.c())
            } else {
                // The !! throws if c() still returns null after the tab-opening step above.
                BrowserFragment.newInstance(sessionManager.c()!!)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, if (fragment is BrowserFragment) "browser" else "firstrun").commit()
        }
        (application as MainApplication).isReady = true
    }

    override fun onResume() {
        super.onResume()
        components.sessionManager.register(this)
        // The direct call catches changes made while the observer was unregistered during the
        // pause.
        onSessionsChanged()
    }

    override fun onPause() {
        components.sessionManager.unregister(this)
        super.onPause()
    }

    /** The browser screen follows the selected session; the open tab list makes its own choice. */
    override fun onSessionsChanged() {
        val selected = components.sessionManager.c() ?: return
        // Returns while no "browser" fragment is shown, such as during the first-run guide, so the
        // guide is never replaced from here.
        val browser = supportFragmentManager.findFragmentByTag("browser") as? BrowserFragment ?: return
        // Comparing sessions stops repeated notifications for an unchanged selection from
        // rebuilding the browser.
        if (browser.session == selected || supportFragmentManager.findFragmentByTag("tabs") != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BrowserFragment.newInstance(selected), "browser").commit()
    }

    fun populateNativeAdView(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        adView.setNativeAd(ad)
        nativeAdView = adView
    }

    /** Back goes to the screen on top first; the activity handles it only when that screen does not. */
    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull()
        if (top is app.ui.BackPressHandler && top.onBackPressed()) return
        if (top is f.a.d.b.c.c && top.S()) return
        super.onBackPressed()
    }
}
