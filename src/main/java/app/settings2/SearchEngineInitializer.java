/*
 * Singleton factory that BrowserComponents hands to lazy for its search engine manager, built from
 * a list of two providers in order: one configured with EngineFilter, SearchFilter and the single
 * string "ddg", then a SearchProvider.
 */
package app.settings2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.engine.EngineFilter;
import app.search.SearchFilter;
import app.search.SearchProvider;

public final class SearchEngineInitializer extends Lambda<Object> implements Function0<Object> {
    public static final SearchEngineInitializer INSTANCE = new SearchEngineInitializer();

    public SearchEngineInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        f.a.b.f.g.c assetsProvider = new f.a.b.f.g.c(new f.a.b.f.g.h.a(),
                CollectionsKt.listOf(new f.a.b.f.g.g.a[]{new EngineFilter(), new SearchFilter()}), CollectionsKt.listOf("ddg"));
        SearchProvider searchProvider = new SearchProvider();
        return new f.a.b.f.b(CollectionsKt.listOf(new f.a.b.f.g.f_2[]{assetsProvider, searchProvider}), null, 2);
    }
}
