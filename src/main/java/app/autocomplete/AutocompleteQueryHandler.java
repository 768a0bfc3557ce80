/*
 * Starts a new asynchronous query each time text is passed in, after cancelling the queries that
 * are still running. invoke first cancels every child of the Job held in the stored coroutine
 * context. It then launches a QueryTask for the new text in a scope built from that same context.
 * The handler is also a CoroutineScope over that context. The filter and UI context are kept in
 * fields beside the UrlView, and the task is handed this handler.
 */
package app.autocomplete;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import app.coroutines.CoroutineSupport;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.urlview.UrlView;

public final class AutocompleteQueryHandler implements Function1<String, Unit>, CoroutineScope {

    public final UrlView urlView;
    public final CoroutineContext coroutineContext;
    /**
     * Has the JVM shape of a Kotlin suspend function with two parameters: a string, another value,
     * and the Continuation added for suspension.
     */
    public final Function3<String, Object, Continuation<? super Unit>, Object> filter;
    public final CoroutineContext uiContext;

    public AutocompleteQueryHandler(
        UrlView urlView,
        CoroutineContext coroutineContext,
        Function3<String, Object, Continuation<? super Unit>, Object> filter,
        CoroutineContext uiContext,
        int defaultsMask
    ) {
        // Flag 8 means the UI context was left out, so the main dispatcher is used.
        if ((defaultsMask & 8) != 0) {
            uiContext = Dispatchers.getMain();
        }
        // checkNotNullParameter throws NullPointerException naming the parameter, so the following
        // throw null is never reached.
        if (urlView == null) {
            Intrinsics.checkNotNullParameter(urlView, "urlView");
            throw null;
        }
        if (coroutineContext == null) {
            Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
            throw null;
        }
        if (filter == null) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            throw null;
        }
        // Reached only after the default above, so a uiContext left out by the caller passes this
        // check.
        if (uiContext == null) {
            Intrinsics.checkNotNullParameter(uiContext, "uiContext");
            throw null;
        }

        this.urlView = urlView;
        this.coroutineContext = coroutineContext;
        this.filter = filter;
        this.uiContext = uiContext;
    }


    @Override public Unit invoke(String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        // Cancel any query still running before starting the new one.
        Job job = (Job)this.coroutineContext.get(Job.Key);
        // With no Job in the context there is nothing to cancel, and the new task is launched
        // straight away.
        if (job != null) {
            Sequence<Job> jobs = job.getChildren();
            if (jobs != null) {
                Iterator<Job> jobIterator = jobs.iterator();

                while (jobIterator.hasNext()) {
                    Job child = (Job)jobIterator.next();
                    // A null cause makes the job use a default CancellationException. Cancellation
                    // is cooperative, so a task stops only at its next suspension or cancellation
                    // check.
                    child.cancel(( CancellationException)null);
                }
            }
        }

        // Runs after the cancel loop, so the task launched here is not among the children just
        // cancelled.
        CoroutineSupport.launchDefault(CoroutineSupport.scopeOf(coroutineContext), null, null, new QueryTask(this, text, null), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Satisfies CoroutineScope with the context given at construction, the same one whose Job
     * children are cancelled in invoke.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
