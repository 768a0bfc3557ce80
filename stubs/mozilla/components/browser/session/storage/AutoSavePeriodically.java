package mozilla.components.browser.session.storage;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Stand-in for AutoSave's periodic trigger: saves every interval while the app is started. */
public final class AutoSavePeriodically implements LifecycleEventObserver {
    private final f.a.b.b.h0.a autoSave;
    private final ScheduledExecutorService scheduler;
    private final long interval;
    private final TimeUnit unit;
    private ScheduledFuture<?> task;

    public AutoSavePeriodically(f.a.b.b.h0.a autoSave, ScheduledExecutorService scheduler, long interval, TimeUnit unit) {
        this.autoSave = autoSave;
        this.scheduler = scheduler;
        this.interval = interval;
        this.unit = unit;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && task == null) {
            task = scheduler.scheduleAtFixedRate(() -> autoSave.save(false), interval, interval, unit);
        } else if (event == Lifecycle.Event.ON_STOP && task != null) {
            task.cancel(false);
            task = null;
        }
    }
}
