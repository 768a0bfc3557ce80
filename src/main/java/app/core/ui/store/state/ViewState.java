/*
 * Holds one tab's content state in nineteen final fields, from its URI and private flag, through
 * page details, a pending job and open requests, to the back and forward flags. Nothing changes in
 * place: each update is a new ViewState, usually built by copy$default, and the old instance stays
 * as it was for anyone still holding it.
 */
package app.core.ui.store.state;

/** The content state of one tab: its URI, page state and pending requests. */
public final class ViewState {
    /**
     * Stored as given; the constructor neither checks the URI nor rejects null.
     */
    public final String sessionUri;
    public final boolean isPrivate;
    public final Object title;
    /**
     * progress and cutoutMode are plain ints kept as passed, with no range check and no meaning
     * given to their values here.
     */
    public final int progress;
    public final boolean loading;
    public final Object searchTerms;
    public final Object securityInfo;
    public final Object thumbnail;
    public final android.graphics.Bitmap bitmap;
    public final app.core.ui.store.state.job.PendingJob pendingJob;
    public final Object hitResult;
    public final Object promptRequest;
    public final java.util.List links;
    public final Object windowRequest;
    public final Object searchRequest;
    public final boolean fullScreen;
    public final int cutoutMode;
    public final boolean canGoBack;
    public final boolean canGoForward;

    /**
     * Every argument is stored by reference, so the links list and the bitmap are the caller's own
     * objects, and changes made to them elsewhere show through this state.
     */
    public ViewState(String sessionUri, boolean isPrivate, Object title, int progress, boolean loading, Object searchTerms, Object securityInfo, Object thumbnail, android.graphics.Bitmap bitmap, app.core.ui.store.state.job.PendingJob pendingJob, Object hitResult, Object promptRequest, java.util.List links, Object windowRequest, Object searchRequest, boolean fullScreen, int cutoutMode, boolean canGoBack, boolean canGoForward) {
        this.sessionUri = sessionUri;
        this.isPrivate = isPrivate;
        this.title = title;
        this.progress = progress;
        this.loading = loading;
        this.searchTerms = searchTerms;
        this.securityInfo = securityInfo;
        this.thumbnail = thumbnail;
        this.bitmap = bitmap;
        this.pendingJob = pendingJob;
        this.hitResult = hitResult;
        this.promptRequest = promptRequest;
        this.links = links;
        this.windowRequest = windowRequest;
        this.searchRequest = searchRequest;
        this.fullScreen = fullScreen;
        this.cutoutMode = cutoutMode;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
    }

    /** A copy in which each slot whose mask bit is set keeps this state's value and each other slot takes the value passed. */
    public static ViewState copy$default(ViewState state, String sessionUri, boolean isPrivate, Object title, int progress, boolean loading, Object searchTerms, Object securityInfo, Object thumbnail, android.graphics.Bitmap bitmap, app.core.ui.store.state.job.PendingJob pendingJob, Object hitResult, Object promptRequest, java.util.List links, Object windowRequest, Object searchRequest, boolean fullScreen, int cutoutMode, boolean canGoBack, boolean canGoForward, int mask) {
        // The mask has one bit per field in constructor order, from 1 for sessionUri up to 262144
        // for canGoForward. Example: mask 786 = 512 + 256 + 16 + 2 keeps pendingJob, bitmap,
        // loading and isPrivate from state and takes the other fifteen fields from the arguments.
        return new ViewState((mask & 1) != 0 ? state.sessionUri : sessionUri,
                (mask & 2) != 0 ? state.isPrivate : isPrivate,
                (mask & 4) != 0 ? state.title : title,
                (mask & 8) != 0 ? state.progress : progress,
                (mask & 16) != 0 ? state.loading : loading,
                (mask & 32) != 0 ? state.searchTerms : searchTerms,
                (mask & 64) != 0 ? state.securityInfo : securityInfo,
                (mask & 128) != 0 ? state.thumbnail : thumbnail,
                (mask & 256) != 0 ? state.bitmap : bitmap,
                (mask & 512) != 0 ? state.pendingJob : pendingJob,
                (mask & 1024) != 0 ? state.hitResult : hitResult,
                (mask & 2048) != 0 ? state.promptRequest : promptRequest,
                (mask & 4096) != 0 ? state.links : links,
                (mask & 8192) != 0 ? state.windowRequest : windowRequest,
                (mask & 16384) != 0 ? state.searchRequest : searchRequest,
                (mask & 32768) != 0 ? state.fullScreen : fullScreen,
                (mask & 65536) != 0 ? state.cutoutMode : cutoutMode,
                (mask & 131072) != 0 ? state.canGoBack : canGoBack,
                (mask & 262144) != 0 ? state.canGoForward : canGoForward);
    }
}
