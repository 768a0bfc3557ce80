package f.a.b.f.g;

import android.content.Context;
import f.a.b.f.a;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AssetsSearchEngineProvider (R8 name c): the bundled engines, the additional
 * identifiers only when asked for, each kept only if every filter keeps it.
 */
public final class c implements f_2 {
    /**
     * The engine list is fixed in code and the localization provider is ignored in this stub,
     * while the library's assets provider reads its engines from assets chosen for the locale.
     */
    private static final List<a> BUNDLED = Arrays.asList(
            new a("google", "Google", "https://www.google.com/search?q={searchTerms}"),
            new a("bing", "Bing", "https://www.bing.com/search?q={searchTerms}"),
            new a("wikipedia", "Wikipedia", "https://en.wikipedia.org/wiki/Special:Search?search={searchTerms}"),
            new a("ddg", "DuckDuckGo", "https://duckduckgo.com/?q={searchTerms}"));
    private final List<f.a.b.f.g.g.a> filters;
    private final List<?> additionalIdentifiers;

    public c(f.a.b.f.g.h.a localizationProvider, List<? extends f.a.b.f.g.g.a> filters, List<?> additionalIdentifiers) {
        this.filters = new ArrayList<>(filters);
        this.additionalIdentifiers = additionalIdentifiers;
    }

    @Override
    public List<a> a(Context context) {
        List<a> engines = new ArrayList<>();
        for (a engine : BUNDLED) {
            boolean wanted = !engine.identifier.equals("ddg") || additionalIdentifiers.contains("ddg");
            for (f.a.b.f.g.g.a filter : filters) wanted = wanted && filter.a(context, engine);
            if (wanted) engines.add(engine);
        }
        return engines;
    }
}
