package f.a.b.b;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the session manager's legacy delegate: the list of sessions it keeps. */
public final class SessionList {
    private final e0 manager;
    final List<d0_2> sessions = new ArrayList<>();
    final Map<d0_2, f.a.e.a.f_2> engineSessions = new IdentityHashMap<>();
    d0_2 selected;

    SessionList(e0 manager) {
        this.manager = manager;
    }

    public List<d0_2> c() {
        return new ArrayList<>(sessions);
    }

    /** Removes every session. */
    public void h() {
        sessions.clear();
        engineSessions.clear();
        selected = null;
        manager.notifyObservers();
    }

    /** Restores a snapshot: its sessions are added and, if asked, its selection is taken. */
    public void a(e0.c snapshot, boolean updateSelection) {
        for (e0.c.a item : snapshot.a_4) {
            item.a_4.g = manager.f;
            sessions.add(item.a_4);
            if (item.b != null) {
                item.b.link(item.a_4);
                engineSessions.put(item.a_4, item.b);
            } else if (item.c != null) {
                f.a.e.a.f_2 engineSession = manager.engine.a(item.a_4.isPrivate);
                engineSession.link(item.a_4);
                engineSession.restoreState(item.c);
                engineSessions.put(item.a_4, engineSession);
            }
        }
        if (updateSelection && snapshot.b >= 0 && snapshot.b < snapshot.a_4.size()) {
            selected = snapshot.a_4.get(snapshot.b).a_4;
        } else if (selected == null && !sessions.isEmpty()) {
            selected = sessions.get(0);
        }
        manager.notifyObservers();
    }
}
