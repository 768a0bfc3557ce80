/*
 * Runnable that calls startService with the context and intent captured at construction, each time
 * run() is invoked.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the given service when run.
 */
public final class ServiceStarter implements Runnable {
    public final Context context;
    public final Intent intent;

    public ServiceStarter(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        context.startService(intent);
    }
}
