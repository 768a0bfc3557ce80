package f.a.b.g.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Mozilla Android Components' BrowserStore (R8 name b): keeps every action dispatched
 * to it and the tab list that the restore and remove-all actions change.
 */
public final class b {
    public final List<Object> actions = new ArrayList<>();
    public final List<f.a.b.g.c.m> tabs = new ArrayList<>();

    public b(Object initialState, Object middleware, int mask) {
    }

    /**
     * The action takes effect at once on the calling thread, and only restore and remove-all
     * change the tabs; the library's store reduces every action on its own thread.
     */
    public synchronized void dispatch(Object action) {
        actions.add(action);
        if (action instanceof f.a.b.g.a.h.g) {
            tabs.addAll(((f.a.b.g.a.h.g) action).a);
        } else if (action instanceof f.a.b.g.a.h.e_2) {
            tabs.clear();
        }
    }
}
