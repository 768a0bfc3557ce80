package f.a.b.g.a.h;

/** Stand-in for TabListAction.RemoveAllTabsAction (R8 name e_2). */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
