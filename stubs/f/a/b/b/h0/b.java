package f.a.b.b.h0;

import f.a.b.b.e0;

/** Stand-in for AutoSave's session-change trigger (R8 name b): saves when sessions change. */
public final class b implements e0.Observer {
    private final a autoSave;
    private final e0 sessionManager;

    public b(a autoSave, e0 sessionManager) {
        this.autoSave = autoSave;
        this.sessionManager = sessionManager;
    }

    /** Starts observing. */
    public void d() {
        sessionManager.register(this);
    }

    @Override
    public void onSessionsChanged() {
        autoSave.save(true);
    }
}
