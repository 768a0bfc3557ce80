/*
 * Shows the open tabs as a swipeable, zooming carousel, with buttons to close every tab or open a
 * blank one, and a native ad in a frame. onCreateView reads the session manager, records the value
 * of c() in activeTab, wires the buttons and TabsAdapter, and scrolls to that value's index in
 * g.c(). S() later compares the current c() with that recorded value to choose between removing
 * this fragment and swapping in a BrowserFragment. The ad view is reused from MainActivity when it
 * has one; otherwise a fresh load fills the frame.
 */
package app.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.ext.components
import app.ext.componentsOrNull
import app.ext.findActivity
import app.ext.requireComponents
import app.settings.AppPreferences
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import com.first.finalwithads.main.MainActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.yarolegovich.discretescrollview.DiscreteScrollView
import e.d.b.b.e.a.v22
import f.a.b.b.d0_2
import ui.pager.transform.ZoomPageTransformer

class TabsFragment (val browserFragment: BrowserFragment) : Fragment(), View.OnClickListener, f.a.d.b.c.c {

    lateinit var tabs: DiscreteScrollView
    private var tabsAdapter: TabsAdapter? = null
    @JvmField var closeAllButton: TextView? = null

    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Set once in onCreateView and only read by S(), so it reflects c() as it was when the view
     * was built.
     */
    private var activeTab: d0_2? = null


    private var adView: UnifiedNativeAdView? = null
    private lateinit var adLoader: AdLoader
    private lateinit var nativeAdLayout: FrameLayout
    private lateinit var settings: AppPreferences

    override fun onDetach() {
        super.onDetach()
    }

    override fun S(): Boolean {
        // With every tab closed, Back opens a new blank one.
        val activeTab = componentsOrNull!!.sessionManager.c() ?: requireComponents.useCases.tabsUseCases.a().invoke("about:blank")
        // If nothing changed since the view was built, this fragment is only removed. Otherwise
        // the container gets a BrowserFragment for the new value.
        if (this.activeTab == activeTab) {
            val activity = activity!!
            // commitAllowingStateLoss does not throw if the activity's state is already saved,
            // unlike the plain commit below.
            activity.supportFragmentManager.beginTransaction()
                .remove(this@TabsFragment)
                .commitAllowingStateLoss()
        } else {
            parentFragmentManager.beginTransaction()
                .replace(R.id.container, BrowserFragment.newInstance(activeTab!!), "browser")
                .commit()
        }
        // Returns true on both branches.
        return true
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        settings = AppPreferences.getInstance(context!!)
        val store = componentsOrNull!!.sessionManager
        activeTab = store.c()

        val tabsView = inflater.inflate(R.layout.fragment_tabs, container, false)

        tabsView.findViewById<View>(R.id.tabs_background).setOnClickListener(this)

        closeAllButton = tabsView.findViewById(R.id.close_all_tabs)
        closeAllButton!!.setOnClickListener(this)

        closeAllButton!!.text = "${resources.getString(R.string.delete_all_tabs)} (${store.e()})"
        tabsView.findViewById<View>(R.id.new_tab).setOnClickListener(this)

        tabs = tabsView.findViewById(R.id.tabs_view)
        tabsAdapter = TabsAdapter(
            requireComponents.sessionManager,
            parentFragmentManager,
            this,
            browserFragment
        )
        tabs.setSlideOnFling(true)
        tabs.adapter = tabsAdapter
        tabs.setItemTransitionTimeMillis(50)
        val transformer = ZoomPageTransformer()
        transformer.minScale = 0.8f
        // With minScale at 0.8 this sets scaleDelta to 0.2, so the two values always sum to 1.
        transformer.scaleDelta = 1f - transformer.minScale
        tabs.setItemTransformer(transformer)

        // Swipe gestures on the carousel are routed to SwipeDeleteCallback, which gets the same
        // adapter instance.
        itemTouchHelper = ItemTouchHelper(SwipeDeleteCallback(tabsAdapter!!))
        itemTouchHelper.attachToRecyclerView(tabs)

        // Starts the carousel at the position where c() sits in g.c(), rather than at the first
        // item.
        tabs.scrollToPosition(
            with(requireComponents.sessionManager) {
                g.c().indexOf(c())
            }
        )

        adView = (context!!.findActivity() as MainActivity).nativeAdView
        adLoader = (context!!.findActivity() as MainActivity).adLoader
        nativeAdLayout = tabsView.findViewById(R.id.frame)
        // With no shared ad view, a new loader inflates and fills one when an ad arrives. Only
        // this fragment's fields hold it, not the activity's.
        if (adView == null) {
            val mainActivity = activity as MainActivity
            adLoader = AdLoader.Builder(mainActivity, getString(R.string.ad_id))
                .forUnifiedNativeAd { unifiedNativeAd ->
                    adView = inflater.inflate(R.layout.native_ad_layout, null) as UnifiedNativeAdView
                    if (adView == null) return@forUnifiedNativeAd
                    // The activity taken at the request, since the ad may arrive after this
                    // fragment has left it.
                    mainActivity.populateNativeAdView(
                        unifiedNativeAd,
                        adView!!
                    )
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(adView)
                }
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // A view can have only one parent, and addView throws if it already has one. So the
            // old parent is emptied first.
            val parent = adView!!.parent
            if (parent != null) (parent as FrameLayout).removeAllViews()
            nativeAdLayout.addView(adView)
        }

        return tabsView
    }

    override fun onClick(view: View?) {
        when(view!!.id) {
            R.id.close_all_tabs -> {
                val sessionStore = componentsOrNull!!.sessionManager
                // Each item's J is dropped from the stored preferences one by one. This happens
                // before the session manager calls below.
                for(tab in sessionStore.d()){
                    settings.removeTab(tab.J)
                }
                // Close all tabs
                val sessionManager = (componentsOrNull!!.useCases.tabsUseCases.d_3.value as f.a.a.g.a.e_2).a
                sessionManager.g.h()
                val browserStore = sessionManager.f
                // The store call is skipped when f is null, so the remaining steps still run.
                if (browserStore != null) {
                    v22.a(browserStore, f.a.b.g.a.h.e_2.a)
                }
                // Rebinds every item, because the adapter's whole list changed at once.
                tabsAdapter!!.notifyDataSetChanged()
                closeAllButton!!.text = "${resources.getString(R.string.delete_all_tabs)} (${sessionStore.e()})"
            }

            R.id.new_tab -> {
                (activity!! as MainActivity).apply {
                    // Sets the activity's flag before a() is invoked with the blank address. The
                    // replacement fragment is then built for whatever c() returns afterwards.
                    newTabOpened = true
                    components.useCases.tabsUseCases.a()
                        .invoke("about:blank")
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, BrowserFragment.newInstance(components.sessionManager.c()!!), "browser")
                        .commit()
                    // Empties the ad frame so the ad view keeps no parent in this fragment's
                    // layout once the browser replaces it.
                    nativeAdLayout.removeAllViews()
                }
            }
        }
    }

}
