package f.a.b.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Mozilla Android Components' SessionManager (R8 name e0): adds, selects, finds and
 * removes sessions and links each to an engine session of the engine.
 */
public final class e0 {
    /** A saved list of sessions with the index of the selected one. */
    public static final class c {
        /** One saved session with its engine state. */
        public static final class a {
            public final d0_2 a_4;
            public final f.a.e.a.f_2 b;
            public final f.a.e.a.g c;
            public final f.a.b.g.c.j d;

            public a(d0_2 session, f.a.e.a.f_2 engineSession, f.a.e.a.g engineState, f.a.b.g.c.j readerState) {
                a_4 = session;
                b = engineSession;
                c = engineState;
                d = readerState;
            }
        }

        public final List<a> a_4;
        public final int b;

        public c(List<a> items, int selectedIndex) {
            a_4 = items;
            b = selectedIndex;
        }
    }

    /** Anything that wants to hear when sessions are added, removed or selected. */
    public interface Observer {
        /**
         * This single callback stands for every change in this stub; the library's manager
         * observer instead has separate callbacks for a session being added, removed or selected,
         * for sessions being restored and for all sessions being removed.
         */
        void onSessionsChanged();
    }

    public final f.a.e.a.e_2 engine;
    public final f.a.b.g.d.b f;
    public final SessionList g = new SessionList(this);
    private final List<Observer> observers = new ArrayList<>();

    public e0(f.a.e.a.e_2 engine, f.a.b.g.d.b store, Object linker, Object delegate, int mask) {
        this.engine = engine;
        this.f = store;
    }

    public d0_2 c() {
        return g.selected;
    }

    public List<d0_2> d() {
        return g.c();
    }

    public int e() {
        return g.sessions.size();
    }

    public d0_2 a(String id) {
        for (d0_2 session : g.sessions) {
            if (session.J.equals(id)) return session;
        }
        return null;
    }

    public void add(d0_2 session, boolean selected) {
        session.g = f;
        g.sessions.add(session);
        if (selected || g.selected == null) select(session);
        notifyObservers();
    }

    /** add$default: selected is used only when mask bit 2 is clear. */
    public static void a(e0 manager, d0_2 session, boolean selected, Object engineSession, Object engineState, Object parent, int mask) {
        // The engineSession, engineState and parent arguments are dropped in this stub, while the
        // library's add links a given engine session to the new session.
        manager.add(session, (mask & 2) == 0 && selected);
    }

    public void select(d0_2 session) {
        g.selected = session;
        notifyObservers();
    }

    public void remove(d0_2 session) {
        int index = g.sessions.indexOf(session);
        if (index < 0) return;
        g.sessions.remove(index);
        g.engineSessions.remove(session);
        if (g.selected == session) {
            g.selected = g.sessions.isEmpty() ? null : g.sessions.get(Math.max(0, index - 1));
        }
        notifyObservers();
    }

    /** remove$default: the selectParentIfExists flag is not modelled. */
    public static void b(e0 manager, d0_2 session, boolean selectParentIfExists, int mask) {
        manager.remove(session);
    }

    /** The engine session of a session, made on first use and loaded with its URL. */
    public f.a.e.a.f_2 a(d0_2 session) {
        f.a.e.a.f_2 engineSession = g.engineSessions.get(session);
        if (engineSession == null) {
            engineSession = engine.a(session.isPrivate);
            engineSession.link(session);
            g.engineSessions.put(session, engineSession);
            engineSession.loadUrl(session.i());
        }
        return engineSession;
    }

    /**
     * Private sessions go into this snapshot too, unlike the library's createSnapshot, which
     * leaves out private and custom-tab sessions.
     */
    public c createSnapshot() {
        List<c.a> items = new ArrayList<>();
        for (d0_2 session : g.sessions) {
            f.a.e.a.f_2 engineSession = g.engineSessions.get(session);
            items.add(new c.a(session, null, engineSession == null ? null : engineSession.saveState(), null));
        }
        return new c(items, g.sessions.indexOf(g.selected));
    }

    public void register(Observer observer) {
        observers.add(observer);
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    void notifyObservers() {
        for (Observer observer : new ArrayList<>(observers)) observer.onSessionsChanged();
    }
}
