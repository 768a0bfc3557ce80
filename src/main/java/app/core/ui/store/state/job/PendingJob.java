/*
 * Identifies a waiting job by one long id fixed at construction and carries nothing else.
 */
package app.core.ui.store.state.job;

/** A job waiting to run, known by its id. */
public final class PendingJob {
    public final long id;

    public PendingJob(long id) {
        this.id = id;
    }
}
