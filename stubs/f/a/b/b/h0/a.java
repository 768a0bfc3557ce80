package f.a.b.b.h0;

import f.a.b.b.e0;

/** Stand-in for AutoSave (R8 name a): saves the session manager's snapshot, at most once per interval. */
public final class a {
    public final e0 d;
    private final c storage;
    private final long minimumIntervalMs;
    private long lastSave = Long.MIN_VALUE / 2;

    public a(e0 sessionManager, c storage, long minimumIntervalMs) {
        this.d = sessionManager;
        this.storage = storage;
        this.minimumIntervalMs = minimumIntervalMs;
    }

    /** Saves now unless the last save is closer than the interval and the save is not forced. */
    public synchronized void save(boolean force) {
        // The save runs on the calling thread in this stub, while the library's AutoSave saves in
        // the background.
        long now = android.os.SystemClock.elapsedRealtime();
        if (!force && now - lastSave < minimumIntervalMs) return;
        lastSave = now;
        storage.save(d.createSnapshot());
    }
}
