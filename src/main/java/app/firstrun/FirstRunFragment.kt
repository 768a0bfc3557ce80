/*
 * Runs the first-run pager and, when the user leaves it, records that first run is done and either
 * opens a browser for a saved session or removes itself. onCreateView builds the pager, its tab
 * dots and a page listener that crossfades the background on the last page and keeps the
 * accessibility description on the visible page's title. onClick sends skip and finish to
 * finishFirstRun and next to the following page. The session id travels from newInstance through
 * the fragment arguments to finishFirstRun, so the fragment must be created through newInstance.
 */
package app.firstrun

import android.app.Activity
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.settings.AppPreferences
import app.wordlist.WordFragment
import app.ext.components
import com.first.finalwithads.R
import com.first.finalwithads.fragment.BrowserFragment
import com.google.android.material.tabs.TabLayout
import e.d.b.b.e.a.v22
import f.a.b.b.d0_2

class FirstRunFragment : Fragment(), View.OnClickListener {
    private lateinit var viewPager: ViewPager
    private lateinit var backgroundView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_firstrun, container, false)
        view.findViewById<View>(R.id.skip).setOnClickListener(this)
        backgroundView = view.findViewById(R.id.background)

        val context = container!!.context
        val pagerAdapter = FirstRunAdapter(context, this)
        viewPager = view.findViewById(R.id.pager)
        // The description starts at page 0's title and onPageSelected keeps it on the current
        // page's title, so accessibility services read the visible page.
        viewPager.contentDescription = pagerAdapter.pages[0].title
        viewPager.isFocusable = true
        // true reverses the drawing order; PageTransformer dims each page by its distance from the
        // centre.
        viewPager.setPageTransformer(true, PageTransformer)
        viewPager.clipToPadding = false
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The background must be a TransitionDrawable or this cast throws; with 3 pages,
                // selecting index 2 runs the 200 ms transition, and any other index snaps it back
                // to the first layer.
                val drawable = backgroundView.background as TransitionDrawable
                if (position == pagerAdapter.pages.size - 1) {
                    drawable.startTransition(200)
                } else {
                    drawable.resetTransition()
                }
                viewPager.contentDescription = pagerAdapter.pages[position].title
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The second argument, true, lets the tabs rebuild themselves when the pager's adapter
        // changes.
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager, true)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach so the exit transition is in place before any transaction removes or
        // replaces this fragment.
        exitTransition = TransitionInflater.from(context).inflateTransition(R.transition.firstrun_exit)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only skip, finish and next are accepted; any other id throws IllegalArgumentException.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.skip, R.id.finish -> finishFirstRun()
            // Moves forward one page; ViewPager clamps an index past the last page to the last
            // page.
            R.id.next -> viewPager.currentItem = viewPager.currentItem + 1
            else -> throw IllegalArgumentException("Unknown view")
        }
    }

    private fun finishFirstRun() {
        val activity = requireActivity()
        val fragmentManager = activity.supportFragmentManager
        val context = requireContext()
        // Set shared preference to false
        val preferences = AppPreferences.getInstance(context);
        // The flag is cleared under the key resolved from R.string.should_show_firstrun before any
        // fragment change; apply() writes it asynchronously.
        preferences.prefs.edit().putBoolean(preferences.getResourceString(R.string.should_show_firstrun), false).apply()
        // Throws if no arguments were set; the id is null when newInstance received a null d0_2.
        val sessionUUID = arguments!!.getString("sessionUUID")
        val session = context.components.sessionManager
        //Load last browsed session
        if (sessionUUID != null) {
            // The result of session.a for this id must be non-null, because the !! below throws
            // otherwise.
            val historyUrl = session.a(sessionUUID)

            //word fragment from here
            val wordFragment = WordFragment.newInstance("")
            // Replaces the contents of R.id.container with a BrowserFragment under the tag
            // browser; all steps commit together as one transaction.
            fragmentManager.beginTransaction()
                .replace(R.id.container, BrowserFragment.newInstance(historyUrl!!), "browser")
                .add(0, wordFragment, "word_fragment")
                .remove(wordFragment)
                .commit()

        } else {
            // No session to restore: just remove the first-run screen
            fragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }

        // Both v22 calls receive the activity window and the primary colour, and the casts require
        // the context to be an Activity.
        val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
        v22.a(((context as Activity).window), primaryColor)
        v22.b(((context as Activity).window), primaryColor)
    }

    companion object {
        /**
         * Puts historyUrl's J value, or null when historyUrl is null, under sessionUUID, the key
         * that finishFirstRun reads.
         */
        fun newInstance(historyUrl: d0_2?): FirstRunFragment {
            val arguments = Bundle().apply {
                putString("sessionUUID", historyUrl?.J)
            }
            return FirstRunFragment().apply {
                setArguments(arguments)
            }
        }

    }
}

/**
 * A PagerTransformer that fades views in and out.
 */
private object PageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Worked values: the centred page (0) stays at alpha 1, a page half off screen (0.5) gets
        // 0.75, and a neighbour at ±1 gets 0.5.
        page.alpha = 1 - Math.abs(position) * 0.5f
    }
}
