package mozilla.components.browser.session.storage;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for AutoSave's background trigger: saves when the app goes to the background. */
public final class AutoSaveBackground implements LifecycleEventObserver {
    private final f.a.b.b.h0.a autoSave;

    public AutoSaveBackground(f.a.b.b.h0.a autoSave) {
        this.autoSave = autoSave;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) autoSave.save(true);
    }
}
