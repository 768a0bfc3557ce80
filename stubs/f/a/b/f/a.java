package f.a.b.f;

import android.net.Uri;

/** Stand-in for SearchEngine (R8 name a): an engine's id, name and search URL template ({searchTerms}). */
public final class a {
    public final String identifier;
    public final String name;
    public final String template;

    public a(String identifier, String name, String template) {
        this.identifier = identifier;
        this.name = name;
        this.template = template;
    }

    public String buildSearchUrl(String searchTerm) {
        return template.replace("{searchTerms}", Uri.encode(searchTerm));
    }
}
