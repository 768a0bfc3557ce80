/*
 * Serves two click actions on a tab card, picked by kind. With 0 it passes the position to the
 * adapter's onValueChanged. With any other value it takes the session at that position in
 * sessionManager.d(), selects it and replaces R.id.container with a browser for it, tagged
 * "browser", the tag MainActivity looks for.
 */
package unnamed;

import android.view.View;
import app.tabs.TabsAdapter;
import com.first.finalwithads.R;
import com.first.finalwithads.fragment.BrowserFragment;
import f.a.b.b.d0_2;

/** A tab card's click: kind 0 closes the tab at the position, kind 1 selects it and shows its browser. */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final TabsAdapter adapter;

    public TabClickListener(int kind, int position, TabsAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.onValueChanged(position);
            return;
        }
        d0_2 session = adapter.sessionManager.d().get(position);
        adapter.sessionManager.select(session);
        adapter.fragmentManager.beginTransaction()
                .replace(R.id.container, BrowserFragment.newInstance(session), "browser")
                .commit();
    }
}
