package f.a.b.f;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for SearchEngineManager (R8 name b): loads the engines of its providers, in order. */
public final class b {
    private final List<f.a.b.f.g.f_2> providers;

    public b(List<? extends f.a.b.f.g.f_2> providers, Object coroutineContext, int mask) {
        this.providers = new ArrayList<>(providers);
    }

    /** loadAsync */
    public kotlinx.coroutines.Deferred<List<a>> c(Context context) {
        // The providers run at once on the calling thread and an already completed Deferred is
        // returned, unlike the library's loadAsync, which loads in the background.
        List<a> loaded = new ArrayList<>();
        for (f.a.b.f.g.f_2 provider : providers) loaded.addAll(provider.a(context));
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(loaded);
    }
}
