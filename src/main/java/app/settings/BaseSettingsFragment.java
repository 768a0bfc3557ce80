/*
 * Base for preference screens hosted by an activity that implements ActionBarUpdater. Attaching to
 * any other activity fails at once, each resume calls the subclass's updateActionBar, and
 * showFragment swaps screens in the container view. List dividers are removed once the view
 * exists.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base fragment that updates the parent activity's action bar when resumed.
 */
public abstract class BaseSettingsFragment extends androidx.preference.PreferenceFragmentCompat {
    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        super.onAttach(context);
        // Checked after super.onAttach, when getActivity() is already set.
        if (!(getActivity() instanceof ActionBarUpdater)) {
            throw new IllegalArgumentException("Parent activity must implement ActionBarUpdater");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // The result may be null or not a ListView; either case leaves the view unchanged.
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
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    /**
     * Called from onResume() after the superclass call.
     */
    public abstract void updateActionBar();

    @SuppressWarnings("WeakerAccess")
    public final void showFragment(Fragment fragment) {
        if (fragment == null) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            throw null;
        }
        // getFragmentManager() returns null when the fragment is not attached; the bare throw then
        // raises a NullPointerException.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the fragment currently in the container, and the back-stack entry lets
        // Back restore it. commit() only schedules the transaction and throws if the host state
        // was already saved.
        transaction.replace(com.first.finalwithads.R.id.container, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @SuppressWarnings("WeakerAccess")
    public interface ActionBarUpdater {

        void setTitle(int title);

        void setSubtitle(int subtitle);
    }
}
