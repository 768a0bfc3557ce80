/*
 * Screen with two tabs, history and downloads, that share one RecyclerView. onCreateView loads the
 * first rows of both from the database, keeping the shown tab's rows in items and the other's in
 * otherItems; a tab click swaps the two lists and rebuilds the adapter, scroll listener and swipe
 * helper around the new one. Scrolling until the last row is fully visible calls loadMore, which
 * adds a placeholder row and posts LoadMoreRunnable, and the loading flag blocks further calls
 * until that runnable clears it. The overflow menu opens a delete-all confirmation handled by
 * DeleteAllListener, and tapping a row opens its URL in a BrowserFragment.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.ext.ExtKt;
import app.settings2.BrowserComponents;

import com.first.finalwithads.R;
import com.first.finalwithads.fragment.BrowserFragment;

import e.d.b.b.e.a.v22;

import f.a.a.e.c.c_2;
import f.a.b.b.d0_2;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;

public final class HistoryFragment extends Fragment implements View.OnClickListener, f.a.d.b.c.c, PopupMenu.OnMenuItemClickListener {

    /**
     * Set in onCreateView; DeleteAllListener and LoadMoreRunnable reach the database through this
     * field.
     */
    public DatabaseHelper database;
    public RecyclerView recyclerView;
    /**
     * Wraps the current items list; a new adapter is built on every tab switch.
     */
    public HistoryAdapter adapter;
    /**
     * Rows of the tab on screen, possibly ending with a null placeholder while a load is pending;
     * it is swapped with otherItems on a tab switch, so the field, not the list, marks what is
     * shown.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Rows of the tab not on screen, kept so switching back needs no reload.
     */
    public ArrayList<Object> otherItems = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public TextView historyTab, downloadTab;
    /**
     * loading stays true from a loadMore call until LoadMoreRunnable finishes; historyMode is true
     * while the history tab is shown and starts true because onCreateView shows history first.
     */
    public boolean loading, historyMode = true;
    /**
     * Kept so a tab switch can detach the old helper before attaching one bound to the new
     * adapter; it is first set in onCreateView, so the tab cases depend on that having run.
     */
    public ItemTouchHelper touchHelper;

    // Appends a null placeholder row, then loads the next page after a short delay.
    public static final void loadMore(HistoryFragment fragment, boolean showHistory) {
        fragment.items.add(null);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The inserted position is the placeholder's index: with 20 rows it lands at index 20.
        adapter.notifyItemInserted(fragment.items.size() - 1);
        // new Handler() uses the calling thread's looper, and the runnable gets the mode passed
        // now, so a tab switch during the 500 ms does not change which loader it calls.
        new Handler().postDelayed(new LoadMoreRunnable(fragment, showHistory), 500L);
    }

    /**
     * Closes this fragment and reports the event handled by returning true.
     */
    @Override
    public boolean S() {
        closeFragment();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes this fragment in a transaction on the activity's support fragment manager;
     * commitAllowingStateLoss lets the commit proceed even after the activity's state is saved,
     * and a missing activity throws a NullPointerException.
     */
    public final void closeFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager == null) {
                throw null;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Dispatches by the clicked view's id; ids not listed here are ignored.
        switch (view.getId()) {
            case  R.id.history_download_back : {
                closeFragment();
                break;
            }

            case  R.id.history_download_more : {
                Context context = getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The popup is anchored on the clicked button, and its item clicks go to
                // onMenuItemClick.
                PopupMenu popup = new PopupMenu(context, view, android.view.Gravity.CENTER);
                MenuInflater menuInflater = popup.getMenuInflater();
                Intrinsics.checkNotNullExpressionValue(menuInflater, "popup.menuInflater");
                menuInflater.inflate(R.menu.menu_history_download, popup.getMenu());
                popup.setOnMenuItemClickListener(this);

                popup.show();
                break;

            }

            case  R.id.history_tab : {
                // Acts only while downloads are shown; clicking the tab that is already active
                // does nothing.
                if (!historyMode) {
                    // Swapping rather than reloading keeps each tab's rows, including any pages
                    // loaded later.
                    ArrayList<Object> temp = items;
                    items = otherItems;
                    otherItems = temp;
                    // A new adapter is needed because the old one is bound to the other list.
                    adapter = new HistoryAdapter(items, this);
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // Loads the next page once layoutManager.u() equals the last index of items.
                    // For example, with 20 rows it fires at 19. The loading flag stops repeat
                    // calls while that page is pending. It replaces the listener of the tab shown
                    // before, so one listener fires per scroll.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            if (recyclerView == null) {
                                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                throw null;
                            } else {
                                if (!loading) {
                                    if (layoutManager != null) {
                                        if (layoutManager == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }

                                        if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                            loadMore(HistoryFragment.this, historyMode);
                                            loading = true;
                                        }
                                    }
                                }

                            }
                        }
                    });

                    HistoryAdapter it = adapter;
                    if (adapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Detaching first stops the old SwipeCallback, which is tied to the previous
                    // adapter, from getting swipes.
                    touchHelper.attachToRecyclerView(null);
                    ItemTouchHelper helper = new ItemTouchHelper(new SwipeCallback(it));
                    touchHelper = helper;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }

                    helper.attachToRecyclerView(recyclerView);
                    historyMode = true;
                    if (historyTab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyTab");
                        throw null;
                    }

                    // Full alpha marks the active tab and 0.3 the inactive one.
                    historyTab.setAlpha(1.0F);
                    if (downloadTab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadTab");
                        throw null;
                    }

                    downloadTab.setAlpha(0.3F);
                }
                break;
            }

            case  R.id.downloads_tab : {
                // Mirror of the history tab case: it acts only while history is shown, swaps in
                // the download list and rebuilds the adapter, scroll listener and swipe helper in
                // the same order.
                if ( historyMode) {
                    ArrayList temp = items;
                    items = otherItems;
                    otherItems = temp;
                    adapter = new HistoryAdapter(items, this);
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }

                    recyclerView.setAdapter(adapter);
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }

                    // The listener reads items and historyMode from the fields at scroll time, so
                    // after this swap it pages the download list.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            if (recyclerView == null) {
                                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                throw null;
                            } else {
                                if (!loading) {
                                    if (layoutManager != null) {
                                        if (layoutManager == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }

                                        if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                            loadMore(HistoryFragment.this, historyMode);
                                            loading = true;
                                        }
                                    }
                                }

                            }
                        }
                    });
                    HistoryAdapter it = adapter;
                    if (adapter == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    touchHelper.attachToRecyclerView(null);
                    ItemTouchHelper helper = new ItemTouchHelper(new SwipeCallback(it));
                    touchHelper = helper;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }

                    helper.attachToRecyclerView(recyclerView);
                    historyMode = false;
                    if (historyTab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyTab");
                        throw null;
                    }

                    historyTab.setAlpha(0.3F);
                    if (downloadTab == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("downloadTab");
                        throw null;
                    }

                    downloadTab.setAlpha(1.0F);
                }
                break;
            }

            case R.id.history_item : {
                // The URL comes from the row's history_url text view, so the tapped view must be a
                // row that contains one.
                TextView urlText = (TextView)view.findViewById( R.id.history_url);
                BrowserComponents components = ExtKt.getComponentsOrNull(this);
                if (components == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // If getComponentsOrNull returns null, a NullPointerException is thrown before
                // anything is loaded.
                c_2 loadUrl = components.getUseCases().getSessionUseCases().a();
                Intrinsics.checkNotNullExpressionValue(urlText, "view");
                String url = urlText.getText().toString();
                // Passes the row's URL text to v22.a along with the object from
                // getSessionUseCases().a().
                v22.a(loadUrl, url, null, null, 6, null);
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager == null) {
                    throw null;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                BrowserComponents components2 = ExtKt.getComponentsOrNull(this);
                if (components2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The session from getSessionManager().c() must be non-null; it is given to the
                // BrowserFragment that replaces the container under the tag browser.
                d0_2 selectedSession = components2.getSessionManager().c();
                if (selectedSession == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                transaction.replace(R.id.container, BrowserFragment.newInstance(selectedSession), "browser");
                transaction.commit();
            }
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only the delete-all item is handled, returning true; any other item returns false.
        switch (item.getItemId()) {
            case R.id.history_download_delete_all : {
                DialogCancelListener allCancel;
                DeleteAllListener historyAllListener;

                Context context = getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // historyMode chooses the dialog text and the textId given to DeleteAllListener, 0
                // for history and 1 for downloads; the negative button uses a shared
                // DialogCancelListener.
                if (this.historyMode) {
                    builder.setMessage(R.string.history_delete_all_dialog_message);
                    builder.setTitle( R.string.history_delete_all_dialog_title);
                    historyAllListener = new DeleteAllListener(0, this);
                    AlertDialog.Builder dialog = builder;
                    dialog.setPositiveButton("네", historyAllListener);
                    allCancel = DialogCancelListener.ALL_CANCEL;
                    dialog.setNegativeButton("아니요", allCancel);

                } else {
                    builder.setMessage( R.string.download_delete_all_dialog_message);
                    builder.setTitle( R.string.download_delete_all_dialog_title);
                    DeleteAllListener downLoadAllListener = new DeleteAllListener(1, this);
                    AlertDialog.Builder dialog = builder;
                    dialog.setPositiveButton("네", downLoadAllListener);
                    DialogCancelListener downloadCancel = DialogCancelListener.DOWNLOAD_CANCEL;
                    dialog.setNegativeButton("아니요", downloadCancel);

                }

                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.show();
                break;
            }
            default :
            return false;
        }

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        DatabaseHelper.Companion companion = DatabaseHelper.Companion;
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        // One helper serves both tabs; which list an operation touches is chosen by the method
        // called or the historyMode passed.
        this.database = companion.getInstance(context, 1, "history.db");
        View views = inflater.inflate( R.layout.history_download_fragment, container, false);
        // Back, more and both tabs all send their clicks to onClick.
        views.findViewById( R.id.history_download_back).setOnClickListener((View.OnClickListener)this);
        View moreBtn = views.findViewById( R.id.history_download_more);
        moreBtn.setOnClickListener((View.OnClickListener)this);
        TextView tab = (TextView)views.findViewById(R.id.history_tab);
        Intrinsics.checkNotNullExpressionValue(tab, "views.findViewById(R.id.history_tab)");
        historyTab = tab;
        if (historyTab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyTab");
            throw null;
        } else {
            historyTab.setOnClickListener((View.OnClickListener)this);
            tab = (TextView)views.findViewById(R.id.downloads_tab);
            Intrinsics.checkNotNullExpressionValue(tab, "views.findViewById(R.id.downloads_tab)");
            downloadTab = tab;
            if (downloadTab == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadTab");
                throw null;
            } else {
                downloadTab.setOnClickListener((View.OnClickListener)this);
                View contentsView = views.findViewById( R.id.history_download_contents);
                Intrinsics.checkNotNullExpressionValue(contentsView, "views.findViewById(R.id.history_download_contents)");
                recyclerView = (RecyclerView)contentsView;
                // The layout manager is also kept in a field because the scroll listeners ask it
                // for the last completely visible position.
                LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
                layoutManager = manager;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                } else {
                    recyclerView.setLayoutManager(layoutManager);
                    DatabaseHelper db = this.database;
                    if (db == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // History goes into items and downloads into otherItems, matching
                        // historyMode's starting value of true; LoadMoreRunnable later calls the
                        // same loaders on the shown list.
                        db.loadHistory(items);
                        db.loadDownloads(otherItems);
                        this.adapter = new HistoryAdapter(items, this);
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        } else {
                            recyclerView.setAdapter(adapter);
                            if (recyclerView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }

                            // Listener for the first tab shown; each tab switch clears it and adds
                            // its own.
                            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    if (recyclerView == null) {
                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                        throw null;
                                    } else {
                                        if (!loading) {
                                            if (layoutManager != null) {
                                                if (layoutManager == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }

                                                if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                    HistoryFragment.loadMore(HistoryFragment.this, historyMode);
                                                    loading = true;
                                                }
                                            }
                                        }

                                    }
                                }
                            });

                            HistoryAdapter it = adapter;
                            if (adapter == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                // Rows are swiped through SwipeCallback, which reports the swiped
                                // position to this adapter.
                                SwipeCallback callback = new SwipeCallback(it);
                                touchHelper = new ItemTouchHelper(callback);
                                ItemTouchHelper helper = touchHelper;
                                if (touchHelper == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    if (recyclerView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                        throw null;
                                    }

                                    helper.attachToRecyclerView(recyclerView);
                                    moreBtn.requestFocus();
                                    return views;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
