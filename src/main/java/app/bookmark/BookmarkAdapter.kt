package app.bookmark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browser.ProgressCallback
import app.settings2.UrlUtils
import app.ext.components
import com.first.finalwithads.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Binds bookmark names and favicons; also deletes a bookmark when onValueChanged reports its
 * position.
 */
class BookmarkAdapter(private val context: Context, @JvmField val bookmarks: ArrayList<BookmarkData>, @JvmField val window: BookmarkWindow) :
    RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>(), ProgressCallback {
    private var inflater = LayoutInflater.from(context)
    @JvmField val sessionUseCases = this.context.components.useCases.sessionUseCases
    /** What the add dialog resets after an add: no row, so an add greys none. */
    @JvmField val highlighter: ItemHighlighter = object : ItemHighlighter { override fun highlight() {}; override fun unhighlight() {} }
    /**
     * Highlighting only swaps the item's background resource between the two drawables below.
     */
    inner class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemHighlighter {
        var title: TextView = itemView.findViewById(R.id.bookmark_text) as TextView
        var favicon: ImageView = itemView.findViewById(R.id.bookmark_image) as ImageView
        var itemButton: LinearLayout = itemView.findViewById(R.id.bookmark_item_button) as LinearLayout
        override fun highlight() {
            itemView.setBackgroundResource(R.drawable.item_background_bottom_weak_ripple)
        }

        override fun unhighlight() {
            itemView.setBackgroundResource(R.color.colorPrimaryGrayHalf)
        }
    }

    interface ItemHighlighter {
        fun highlight()
        fun unhighlight()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        holder.title.text = bookmarks[position].name
        // The listener keeps the position from bind time, not the item's current position.
        holder.itemButton.setOnClickListener(OpenUrlListener(this, position))
        // Uri.parse() takes any text, a space included. When no base url comes back, binding stops
        // here, so the title and click listener are set but no favicon load is started.
        val s = UrlUtils.hostToBaseUrl(Uri.parse(bookmarks[position].url).host) ?: return
        val favicon = "$s/favicon.ico"
        val context = holder.itemView.context

        // Load the site's favicon into the item's image view
        Glide.with(context).load(favicon).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.favicon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = inflater.inflate(R.layout.bookmarks_item, parent, false)
        return BookmarkViewHolder(itemView)
    }

    override fun getItemCount() = bookmarks.size

    /**
     * The row id has to be read before removeAt drops the entry. The database row goes first, then
     * the list entry, then one item is reported removed and the rows below are bound again, since
     * their click listeners hold bind-time positions. An out-of-range position throws before
     * anything is deleted.
     */
    override fun onValueChanged(position: Int) {
        window.database.deleteRow("bookmark", bookmarks[position].rowId)
        bookmarks.removeAt(position)
        notifyItemRangeRemoved(position, 1)
        notifyItemRangeChanged(position, bookmarks.size - position)
    }
}
