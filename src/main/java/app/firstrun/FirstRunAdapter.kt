/*
 * Supplies a ViewPager with the four fixed pages of a first-run guide. instantiateItem inflates a
 * page, fills in its title and text, adds it to the container and returns the view itself as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes the view.
 */
package app.firstrun

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.first.finalwithads.R

/** The guide's pages: each has a title and text, and a next button, or finish on the last page. */
class FirstRunAdapter(private val context: Context, private val listener: View.OnClickListener) : PagerAdapter() {
    class FirstRunPage(val title: String, val text: String)

    val pages = listOf(
        FirstRunPage("Browse", "Type an address or words in the bar at the top."),
        FirstRunPage("Translate", "Pages show dictionary meanings on some of their words."),
        FirstRunPage("Word list", "Look a word up from the menu and save it to your word list."),
        FirstRunPage("Start", "That is all. Enjoy browsing.")
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        /**
         * Inflated without attaching, because the pager expects instantiateItem to add the page to
         * the container itself, as the lines below do.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.firstrun_page, container, false)
        view.findViewById<TextView>(R.id.firstrun_title).text = pages[position].title
        view.findViewById<TextView>(R.id.firstrun_text).text = pages[position].text
        val button = view.findViewById<Button>(R.id.next)
        /**
         * With four pages, only position 3 is last. Its button gets the finish id, so the one
         * listener shared by every button can tell finishing from going on by the id alone.
         */
        if (position == pages.size - 1) {
            button.id = R.id.finish
            button.text = "Finish"
        } else {
            button.text = "Next"
        }
        button.setOnClickListener(listener)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, item: Any) = view === item
}
