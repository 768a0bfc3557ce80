package app.autocomplete;

import app.logging.Logger;
import app.urlview.UrlView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * A {@link CoroutineScope} for autocomplete work on the provided {@link UrlView}.
 *
 * @param urlView The UrlView associated with the autocomplete region.
 * @param parentScope The scope's parent scope.
 * @param coroutineContext The {@link CoroutineContext} this scope runs in.
 * @param logger The {@link Logger}; a default one is created when it is left out.
 * @param defaultsMask Bit flags marking which arguments were left out by the caller.
 */
public final class AutocompleteScope implements CoroutineScope {

    /**
     * Only the context is kept; getCoroutineContext returns it, so this scope's Job and dispatcher
     * are exactly what the caller passed in.
     */
    public final CoroutineContext coroutineContext;

    public AutocompleteScope(
        UrlView urlView,
        CoroutineScope parentScope,
        CoroutineContext coroutineContext,
        Logger logger,
        int defaultsMask
    ) {
        // Flag 8 means the logger was left out, so the default one is used.
        if ((defaultsMask & 8) != 0) {
            // Bit 8 replaces whatever logger was passed, null included. It runs before the null
            // checks, so a left-out logger never fails them.
            logger = new Logger("AsyncAutocompleteDelegate");
        }
        // Each check throws before any field is set. The call itself throws; the following throw
        // null is never reached.
        if (urlView == null) {
            Intrinsics.checkNotNullParameter(urlView, "urlView");
            throw null;
        }
        if (parentScope == null) {
            Intrinsics.checkNotNullParameter(parentScope, "parentScope");
            throw null;
        }
        if (coroutineContext == null) {
            Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
            throw null;
        }
        if (logger == null) {
            Intrinsics.checkNotNullParameter(logger, "logger");
            throw null;
        }
        this.coroutineContext = coroutineContext;
    }


    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
