package f.a.b.g.a.d;

/** Stand-in for EngineAction.UpdateEngineSessionStateAction (R8 name c). */
public final class c {
    public final String a;
    public final f.a.e.a.g b;

    public c(String tabId, f.a.e.a.g state) {
        this.a = tabId;
        this.b = state;
    }
}
