package z.q;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

/**
 * Adapter under AndroidX PreferenceManager's R8 name (z.q.j): the default shared preferences, and
 * the defaults of a preference screen written into the preferences file this object names.
 */
public final class j {
    public final Context context;
    public String f;
    public SharedPreferences c;
    public int g;

    public j(Context context) {
        this.context = context;
    }

    /** getDefaultSharedPreferences */
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** getDefaultSharedPreferencesName */
    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** Writes the screen's default values into preferences file f with mode g. */
    public void a(Context context, int resId, Object rootScreen) {
        PreferenceManager.setDefaultValues(context, f, g, resId, true);
    }
}
