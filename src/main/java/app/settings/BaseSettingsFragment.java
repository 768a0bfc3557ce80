package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import z.l.d.q;
import z.l.d.y_2;

/**
 * Base fragment that updates the parent activity's action bar when resumed.
 */
public abstract class BaseSettingsFragment extends z.q.f_2 {
    @Override
    public void a(Context context) {
        if (context == null) {
            a0.r.c.i.a("context");
            throw null;
        }
        super.a(context);
        // Attaching fails with IllegalArgumentException unless the object checked here implements
        // ActionBarUpdater, so updateActionBar implementations can depend on it.
        if (!(i() instanceof ActionBarUpdater)) {
            throw new IllegalArgumentException("Parent activity must implement ActionBarUpdater");
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            a0.r.c.i.a("view");
            throw null;
        }
        super.a(view, savedInstanceState);
        // The list is optional: if it is missing or not a ListView, nothing happens; otherwise its
        // divider is removed.
        Object next = view.findViewById(android.R.id.list);
        if (!(next instanceof ListView)) {
            next = null;
        }
        ListView listView = (ListView) next;
        if (listView != null) {
            listView.setDivider(null);
        }
    }

    @Override
    public void A() {
        super.A();
        updateActionBar();
    }

    /**
     * Called from A() after the superclass call.
     */
    public abstract void updateActionBar();

    @SuppressWarnings("WeakerAccess")
    public final void showFragment(Fragment fragment) {
        if (fragment == null) {
            a0.r.c.i.a("fragment");
            throw null;
        }
        q fragmentManager = p();
        // A null fragment manager ends in an exception before any transaction is built.
        if (fragmentManager == null) {
            throw null;
        }
        y_2 transaction = new z.l.d.a(fragmentManager);
        transaction.a(com.first.finalwithads.R.id.container, fragment, null);
        // A null name is passed with the fragment.
        transaction.a((String) null);
        transaction.a();
    }

    @SuppressWarnings("WeakerAccess")
    public interface ActionBarUpdater {

        void setTitle(int title);

        void setSubtitle(int subtitle);
    }
}
