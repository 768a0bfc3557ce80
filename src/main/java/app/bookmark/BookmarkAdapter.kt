package app.bookmark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browser.ProgressCallback
import app.settings2.UrlUtils
import com.first.finalwithads.R
import e.c.a.n.n.k
import e.c.a.n.p.c.l
import e.c.a.n.p.c.q
import java.net.URI

/**
 * Binds bookmark names and favicons; also deletes a bookmark when onValueChanged reports its
 * position.
 */
class BookmarkAdapter(private val context: Context, val bookmarks: ArrayList<BookmarkData>, private val window: BookmarkWindow) :
    RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>(), ProgressCallback {
    private var inflater = LayoutInflater.from(context)
    private var imageLoader = z.w.a.b(this.context).d().a()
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

    inner class OpenUrlListener(val position: Int): View.OnClickListener{
        override fun onClick(v: View?) {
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
        holder.itemButton.setOnClickListener(OpenUrlListener(position))
        // URI() throws on a malformed url. When no base url comes back, binding stops here, so the
        // title and click listener are set but no favicon load is started.
        val s = UrlUtils.hostToBaseUrl(URI(bookmarks[position].url).host) ?: return
        val favicon = "$s/favicon.ico"
        val context = holder.itemView.context

        // Load the site's favicon into the item's image view
        val requestManager = e.c.a.b.b(context)
        val builder = e.c.a.i(requestManager.f, requestManager, Drawable::class.java, requestManager.g)
        builder.K = favicon
        builder.N = true
        val request = (builder.a(false) as e.c.a.i<Drawable>).a(k.a) as e.c.a.i<Drawable>
        val imageView = holder.favicon
        e.c.a.t.j.a()
        z.w.a.a(imageView, "Argument must not be null")
        var options: e.c.a.r.a<*> = request
        // The scale-type branches only replace options; request itself is what gets the target and
        // options below.
        if (!e.c.a.r.a.b(request.f, 2048) && request.s && imageView.scaleType != null) {
            when (imageView.scaleType) {
                ImageView.ScaleType.CENTER_CROP -> options = request.clone().a(l.c, e.c.a.n.p.c.i())
                ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_XY -> {
                    options = request.clone().a(l.b, e.c.a.n.p.c.j())
                    options.D = true
                }
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> {
                    options = request.clone().a(l.a, q())
                    options.D = true
                }
                else -> {}
            }
        }
        val transcodeClass = request.H
        // The target depends on the transcode class: Bitmap gets one kind, any Drawable subtype
        // the other, and anything else throws.
        val target: e.c.a.r.h.e<*> = if (Bitmap::class.java == transcodeClass) {
            e.c.a.r.h.b(imageView)
        } else {
            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                throw IllegalArgumentException("Unhandled class: $transcodeClass, try .as*(Class).transcode(ResourceTranscoder)")
            }
            e.c.a.r.h.d(imageView)
        }
        request.a(target as e.c.a.r.h.e<Drawable>, null, options, e.c.a.t.e.a)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView = inflater.inflate(R.layout.bookmarks_item, parent, false)
        return BookmarkViewHolder(itemView)
    }

    override fun getItemCount() = bookmarks.size

    /**
     * The row id has to be read before removeAt drops the entry. The database row goes first, then
     * the list entry, then one item is reported removed. An out-of-range position throws before
     * anything is deleted.
     */
    override fun onValueChanged(position: Int) {
        window.database.deleteRow("bookmark", bookmarks[position].rowId)
        bookmarks.removeAt(position)
        notifyItemRangeRemoved(position, 1)
    }
}
