/*
 * Confirms the delete-all dialog. On the positive button it clears a table in the database through
 * the HistoryFragment held in value, empties that fragment's items list, tells its adapter the
 * rows are gone and shows a short toast. HistoryFragment.onMenuItemClick creates it with textId 0
 * in history mode and 1 in download mode, and both branches run the same steps.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;

import com.first.finalwithads.R;

public final class DeleteAllListener implements DialogInterface.OnClickListener {

    /**
     * Each use casts this to HistoryFragment, so any other type throws ClassCastException when the
     * button is clicked.
     */
    public final Object value;
    /**
     * Selects the switch branch; only 0 and 1 are handled.
     */
    public final int textId;

    public DeleteAllListener(int textId, Object value) {
        this.textId = textId;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        switch (textId) {
            case 0 :
                DatabaseHelper database = ((HistoryFragment)value).database;
                // Intrinsics.throwNpe throws a NullPointerException, so a missing database,
                // adapter or context stops the handler before any later step runs.
                if (database == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The table is chosen by the fragment's historyMode at click time, not by textId.
                database.resetTable(((HistoryFragment)value).historyMode);
                // The size is read before clear so the adapter is told the exact range: with 25
                // rows this reports positions 0 through 24 as removed.
                int previousSize = ((HistoryFragment)value).items.size();
                ((HistoryFragment)value).items.clear();
                RecyclerView.Adapter adapter = ((HistoryFragment)value).adapter;

                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                adapter.notifyItemRangeRemoved(0, previousSize);
                Context context = ((HistoryFragment)value).getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Toast.makeText(context,
                            ((HistoryFragment)value).getString( R.string.deleted_success), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

            case 1 :
                database = ((HistoryFragment)value).database;
                if (database == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                database.resetTable(((HistoryFragment)value).historyMode);
                previousSize = ((HistoryFragment)value).items.size();
                ((HistoryFragment)value).items.clear();
                adapter = ((HistoryFragment)value).adapter;

                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                adapter.notifyItemRangeRemoved(0, previousSize);
                context = ((HistoryFragment)value).getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    Toast.makeText(context,
                            ((HistoryFragment)value).getString( R.string.deleted_success), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

            default :
                // Any textId other than 0 or 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
    }
}
