package f.a.b.g.c;

/** Stand-in for ReaderState (R8 name j): whether reader view is active (b). */
public final class j {
    public final boolean b;

    public j(boolean active) {
        b = active;
    }
}
