package f.a.b.g.a.f_2;

/** Stand-in for ReaderAction.UpdateReaderActiveAction (R8 name a). */
public final class a {
    public final String a;
    public final boolean b;

    public a(String tabId, boolean active) {
        this.a = tabId;
        this.b = active;
    }
}
