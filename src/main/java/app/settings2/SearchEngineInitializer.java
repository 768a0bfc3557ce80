package app.settings2;

import app.engine.EngineFilter;
import app.search.SearchFilter;
import app.search.SearchProvider;

import e.d.b.b.e.a.v22;

public final class SearchEngineInitializer extends a0.r.c.j implements a0.r.b.a {
    public static final SearchEngineInitializer INSTANCE = new SearchEngineInitializer();

    public SearchEngineInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Search engines come from two providers in this order: one configured with EngineFilter,
        // SearchFilter and "ddg", then SearchProvider.
        f.a.b.f.g.c assetsProvider = new f.a.b.f.g.c(new f.a.b.f.g.h.a(),
                v22.b(new f.a.b.f.g.g.a[]{new EngineFilter(), new SearchFilter()}), v22.c((Object) "ddg"));
        SearchProvider searchProvider = new SearchProvider();
        return new f.a.b.f.b(v22.b(new f.a.b.f.g.f_2[]{assetsProvider, searchProvider}), null, 2);
    }
}
