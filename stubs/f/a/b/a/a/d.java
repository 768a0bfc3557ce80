package f.a.b.a.a;

import android.content.Context;
import android.view.View;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoView;

/** Stand-in for GeckoEngine (R8 name d): makes GeckoView-backed engine sessions with the engine settings. */
public final class d implements f.a.e.a.e_2 {
    public final Context context;
    public final f.a.e.a.d settings;
    public final GeckoRuntime runtime;

    public d(Context context, f.a.e.a.d settings, GeckoRuntime runtime, Object executorProvider, Object suspendedSessions, int mask) {
        this.context = context;
        this.settings = settings;
        this.runtime = runtime;
    }

    @Override
    public f.a.e.a.f_2 a(boolean isPrivate) {
        return new t(runtime, settings, isPrivate);
    }

    @Override
    public View createView(Context context) {
        // A bare GeckoView is returned, where the library wraps it in its own engine view.
        return new GeckoView(context);
    }
}
