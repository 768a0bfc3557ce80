package feature.prompts.host;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Host of the prompts feature, giving access to a context, string
 * resources and activity results.
 */
public abstract class PromptHost {

    /**
     * Host by a Fragment
     */
    public static final class FragmentPromptHost extends PromptHost {

        /**
         * Every call goes through this fragment, so the host is only usable while the fragment is
         * attached.
         */
        public final Fragment fragment;

        /**
         * Host by a Fragment
         */
        public FragmentPromptHost(Fragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public String getString(int resId) {
            // This resolves through the fragment's resources, which need an attached fragment.
            return fragment.getString(resId);
        }

        @Override
        public void startForResult(Intent intent, int requestCode) {
            // Throws IllegalStateException if the fragment is not attached to an activity.
            fragment.startActivityForResult(intent, requestCode, null);
        }

        @Override
        public Context getContext() {
            // requireContext throws IllegalStateException instead of returning null when the
            // fragment is not attached.
            return fragment.requireContext();
        }
    }

    /**
     * The private constructor means only classes nested in PromptHost, such as FragmentPromptHost,
     * can extend it.
     */
    private PromptHost() { }

    /**
     * Resolves a string resource for the given {@code resId}.
     */
    public abstract String getString(int resId);

    /**
     * Start an activity that we expect a result from.
     */
    public abstract void startForResult(Intent intent, int requestCode);

    /**
     * Returns the {@code Context} of the host.
     */
    public abstract Context getContext();
}
