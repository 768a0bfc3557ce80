/*
 * Backs a RecyclerView of open browser tabs, drawing each row from the session list of an e0 and
 * from JPEG thumbnails kept in the app's cache directory. Each row shows a numbered title and the
 * session's own thumbnail, or the file tab<position>.jpeg when the session has none.
 * onValueChanged takes the position of a closed tab and hands that session to e0.b. It then copies
 * the later tabs' thumbnail files down one slot, rebinds every row and updates the scroll position
 * and the close-all count. Because file names follow list positions, the files have to move in
 * step with the session list.
 */
package app.tabs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.first.finalwithads.R;
import com.first.finalwithads.fragment.BrowserFragment;

import app.browser.ProgressCallback;

import f.a.b.b.d0_2;
import f.a.b.b.e0;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.TabClickListener;

import androidx.fragment.app.FragmentManager;

public final class TabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProgressCallback {
    public final TabsFragment tabsFragment;
    public final LayoutInflater inflater;
    /**
     * Cache directory path; thumbnails are stored in it as tab<N>.jpeg, where N is the zero-based
     * tab position.
     */
    public final String cachePath;
    public final e0 sessionManager;
    public final FragmentManager fragmentManager;
    public final BrowserFragment browserFragment;

    @Override
    public void onValueChanged(final int pos) {
        try {
            // drop the closed tab's session
            e0.b(sessionManager, (d0_2) sessionManager.d().get(pos), false, 2);
            int index = pos;
            // The count is read after the e0.b call, and the loop below runs index from pos up to
            // size - 1.
            final int size = sessionManager.e();
            if (index < size) {
                // shift the cached thumbnails of the following tabs down by one
                while (true) {
                    // Each pass copies tab(index+1).jpeg into tab(index).jpeg. With size 4 and pos
                    // 1, files 2, 3 and 4 move to slots 1, 2 and 3, and the loop stops when index
                    // + 1 reaches 4. When pos equals size, the last tab was closed and nothing is
                    // copied.
                    final Bitmap img2 = BitmapFactory.decodeFile(cachePath + "/tab" + (index + 1) + ".jpeg");
                    // Opening the stream empties tab(index).jpeg even when the source did not
                    // decode, so that slot is then left without a usable image.
                    try (final FileOutputStream out = new FileOutputStream(cachePath + "/tab" + index + ".jpeg")) {
                        if (img2 != null) {
                            // Re-encodes at JPEG quality 5 on the 0 to 100 scale, and also stores
                            // the bitmap on the session now at index, so onBindViewHolder finds it
                            // without reading the file.
                            img2.compress(Bitmap.CompressFormat.JPEG, 5, out);
                            final d0_2 session = (d0_2) sessionManager.d().get(index);
                            session.z.a(session, d0_2.M[17], img2);
                        }
                    }
                    if (index + 1 >= size) {
                        break;
                    }
                    ++index;
                }
            }
            // The change notice over the whole range rebinds every row. This is needed because
            // onBindViewHolder builds the position into the title number and into both click
            // listeners.
            notifyItemRangeRemoved(pos, 1);
            this.notifyItemRangeChanged(0, sessionManager.e());
            // Keeps the current item unless it was the closed one; otherwise it moves to the
            // previous tab, or to 0 when the first tab closed. For example, closing current tab 3
            // scrolls to 2.
            tabsFragment.getTabs().scrollToPosition(((tabsFragment.getTabs().getCurrentItem() != pos) ? this.tabsFragment.getTabs().getCurrentItem() : ((pos == 0) ? 0 : (pos - 1))));
            final TextView closeAllButton = tabsFragment.closeAllButton;
            if (closeAllButton == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Shows the remaining count, for example the delete_all_tabs text followed by (3).
            closeAllButton.setText((tabsFragment.getResources().getString(R.string.delete_all_tabs)) + " (" + sessionManager.e() + ")");
        } catch (Throwable thrown) {
            // Every failure, including IO errors from the thumbnail streams, leaves unchanged.
            // rethrow never returns; the throw keyword only ends this branch under Java's flow
            // rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int n) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // attachToRoot is false because RecyclerView adds the row view itself.
        final View v = inflater.inflate(R.layout.tab, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new TabViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        final TabViewHolder tabsViewHolder = (TabViewHolder)holder;
        // The close button and the image get TabClickListener instances that differ only in their
        // first argument, 0 or 1; both capture the position at bind time.
        tabsViewHolder.closeButton.setOnClickListener(new TabClickListener(0, position, this));
        tabsViewHolder.tabImage.setOnClickListener(new TabClickListener(1, position, this));
        final Matrix matrix = new Matrix();
        final float n = 0.42f;
        // Scales the thumbnail to 42 percent on both axes.
        matrix.setScale(n, n);
        tabsViewHolder.tabImage.setImageMatrix(matrix);
        // Numbers start at 1, so at position 2 with h() returning Docs the title reads 3)  Docs.
        tabsViewHolder.tabTitle.setText((position + 1) + ")  " + ((d0_2) sessionManager.d().get(position)).h());
        // the session's thumbnail, else the one cached on disk
        final d0_2 session = (d0_2) sessionManager.d().get(position);
        final Bitmap thumbnail = (Bitmap) session.z.a(session, d0_2.M[17]);
        // If both sources are missing, decodeFile yields null and the image view is cleared.
        tabsViewHolder.tabImage.setImageBitmap((thumbnail == null) ? BitmapFactory.decodeFile(cachePath + "/tab" + position + ".jpeg") : thumbnail);
    }

    @Override
    public int getItemCount() {
        // onValueChanged reads this same count for its loop bound and for the button text.
        return sessionManager.e();
    }

    public TabsAdapter(final e0 sessionManager, final FragmentManager fragmentManager, final TabsFragment tabsFragment, final BrowserFragment browserFragment) {
        if (sessionManager == null) {
            Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            throw null;
        }
        if (tabsFragment == null) {
            Intrinsics.checkNotNullParameter(tabsFragment, "tabsFragment");
            throw null;
        }
        if (browserFragment == null) {
            Intrinsics.checkNotNullParameter(browserFragment, "browserFragment");
            throw null;
        }
        this.sessionManager = sessionManager;
        this.fragmentManager = fragmentManager;
        this.tabsFragment = tabsFragment;
        this.browserFragment = browserFragment;
        // The fragment must have a context when the adapter is built, because the context supplies
        // the inflater and the cache directory; a null context throws at throwNpe.
        this.inflater = LayoutInflater.from(tabsFragment.getContext());
        final Context context = tabsFragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        final File file = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(file, "tabsFragment.context!!.cacheDir");
        this.cachePath = file.getPath();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the erased T does no check. At the call site T is inferred as
        // RuntimeException, so the caller needs no throws clause.
        throw (T) thrown;
    }

    /**
     * Holds the three child views, looked up once per inflated row; a missing id makes the
     * checkNotNullExpressionValue calls throw.
     */
    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageView tabImage;
        public TextView tabTitle;
        public ImageView closeButton;

        public TabViewHolder(final View tabView) {
            super(tabView);
            if (tabView == null) {
                Intrinsics.checkNotNullParameter(tabView, "tabView");
                throw null;
            }
            final View viewById = tabView.findViewById(R.id.tab_image);
            Intrinsics.checkNotNullExpressionValue(viewById, "tabView.findViewById(R.id.tab_image)");
            final ImageView imageView = (ImageView)viewById;
            this.tabImage = imageView;
            final View view2 = tabView.findViewById(R.id.tab_title);
            Intrinsics.checkNotNullExpressionValue(view2, "tabView.findViewById(R.id.tab_title)");
            final TextView textView = (TextView)view2;
            this.tabTitle = textView;
            final View viewById2 = tabView.findViewById(R.id.tab_close_tabview);
            Intrinsics.checkNotNullExpressionValue(viewById2, "tabView.findViewById(R.id.tab_close_tabview)");
            final ImageView imageView2 = (ImageView)viewById2;
            this.closeButton = imageView2;
        }
    }
}
