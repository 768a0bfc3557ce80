package f.a.e.a;

/** Stand-in for EngineSessionState (R8 name g): what an engine session saves, its URL and title. */
public class g {
    public final String url;
    public final String title;

    public g(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
