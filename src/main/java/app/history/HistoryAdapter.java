/*
 * Binds the fragment's list of entries to RecyclerView rows and removes entries on request. Each
 * position gets its view type from whether the list holds null there. Only real rows get the
 * fragment as click listener and are filled from HistoryData. onValueChanged deletes from the
 * database first, then from the list, then tells the RecyclerView.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.ProgressCallback;
import com.first.finalwithads.R;

import java.util.ArrayList;

/**
 * Rows of the history or downloads list (title, URL, time), with a loading row where the list
 * holds null. onValueChanged deletes the row at a position from the table of the tab shown.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProgressCallback {
    private static final int TYPE_ROW = 0;
    private static final int TYPE_LOADING = 1;
    public final ArrayList<Object> items;
    public final HistoryFragment fragment;

    public HistoryAdapter(ArrayList<Object> items, HistoryFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView url;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.history_title);
            url = itemView.findViewById(R.id.history_url);
            time = itemView.findViewById(R.id.history_time);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything not null must be HistoryData, because onBindViewHolder and onValueChanged cast
        // it without a check.
        return items.get(position) == null ? TYPE_LOADING : TYPE_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            // The loading row shows no data, so a bare anonymous holder is enough.
            // onBindViewHolder returns early for it because it is not a ViewHolder of this class.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.history_loading, parent, false)) {
            };
        }
        View row = inflater.inflate(R.layout.history_item, parent, false);
        // All rows share the fragment as click listener, so the fragment must tell rows apart by
        // the view it receives.
        row.setOnClickListener(fragment);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ViewHolder)) return;
        HistoryData data = (HistoryData) items.get(position);
        ViewHolder row = (ViewHolder) holder;
        row.title.setText(data.getTitle());
        row.url.setText(data.getUrl());
        row.time.setText(data.getTime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onValueChanged(int position) {
        // The loading row (null) holds nothing to delete: it is only put back in place.
        if (items.get(position) == null) {
            notifyItemChanged(position);
            return;
        }
        HistoryData data = (HistoryData) items.get(position);
        // The table follows the fragment's historyMode at the moment of the call: history when
        // true, download when false. The row is chosen by the entry's own row id, not by its
        // position.
        fragment.database.deleteRow(fragment.historyMode ? "history" : "download", data.getRowId());
        items.remove(position);
        // This runs after items.remove, so the count the RecyclerView reads next already matches
        // the list.
        notifyItemRemoved(position);
    }
}
