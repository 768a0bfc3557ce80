/*
 * Delayed second half of HistoryFragment.loadMore. It removes the placeholder row, asks the
 * database for more history or download rows for the fragment's current items list, refreshes the
 * adapter and clears the fragment's loading flag so that scrolling can start the next load.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import java.util.ArrayList;

public final class LoadMoreRunnable implements Runnable {

    public final HistoryFragment fragment;
    /**
     * Mode captured when loadMore posted this runnable; it picks loadHistory or loadDownloads even
     * if the fragment's tab has changed since.
     */
    public final boolean showHistory;

    @Override
    public final void run() {
        ArrayList<Object> items = this.fragment.items;
        // Removes the last element, the null that loadMore added: with 20 rows plus the
        // placeholder, size drops from 21 to 20 and position 20 is reported removed. An empty list
        // would throw IndexOutOfBoundsException here.
        items.remove(items.size() - 1);
        int removedPosition = this.fragment.items.size();
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adapter.notifyItemRemoved(removedPosition);
            DatabaseHelper database;
            // Works on whatever list fragment.items holds when this runs, not the list it held
            // when loadMore was called.
            if (this.showHistory) {
                database = this.fragment.database;
                if (database == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    database.loadHistory(this.fragment.items);
                }
            } else {
                database = this.fragment.database;
                if (database == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    database.loadDownloads(this.fragment.items);
                }
            }

            adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // notifyDataSetChanged rebinds every row, since the number of rows the loader
                // added is not tracked here.
                adapter.notifyDataSetChanged();
                this.fragment.loading = false;
            }
        }
    }

    public LoadMoreRunnable(HistoryFragment fragment, boolean showHistory) {

        this.fragment = fragment;
        this.showHistory = showHistory;
    }
}
