package f.a.b.g.a.h;

import java.util.List;

/** Stand-in for TabListAction.RestoreAction (R8 name g): restored tabs and the selected id. */
public final class g {
    public final List<f.a.b.g.c.m> a;
    public final String b;

    public g(List<f.a.b.g.c.m> tabs, String selectedTabId) {
        a = tabs;
        b = selectedTabId;
    }
}
