package f.a.b.g.a.d;

/** Stand-in for EngineAction.LinkEngineSessionAction (R8 name a). */
public final class a {
    public final String a;
    public final f.a.e.a.f_2 b;

    public a(String tabId, f.a.e.a.f_2 engineSession) {
        this.a = tabId;
        this.b = engineSession;
    }
}
