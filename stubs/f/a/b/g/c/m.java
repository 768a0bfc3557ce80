package f.a.b.g.c;

/** Stand-in for TabSessionState (R8 name m): a tab's id, URL and title in the store. */
public final class m {
    public final String id;
    public final String url;
    public final String title;

    public m(String id, String url, String title) {
        this.id = id;
        this.url = url;
        this.title = title;
    }
}
