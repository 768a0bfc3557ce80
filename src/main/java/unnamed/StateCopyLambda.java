/*
 * Turns a branch number and a StateActions payload into a one-argument transform that returns a
 * new ViewState built with ViewState.copy$default over nineteen slots. In that mask a set bit
 * keeps the receiver's slot and a cleared bit takes the passed argument, so the full mask is
 * 524287 (2^19 − 1) and subtracting 2^n replaces slot n. Most branches write the payload's value
 * into one slot; some read the current state first and may return the same instance unchanged. The
 * payload is cast to the subtype its branch expects, so a mismatched pairing throws a
 * ClassCastException, and a null state or an index outside 0 to 18 throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.net.Uri;

import app.core.ui.store.action.StateActions;
import app.core.ui.store.state.ViewState;
import app.core.ui.store.state.job.PendingJob;

/** Copies a view state, replacing the field carried by the action that {@code index} selects. */
public final class StateCopyLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; the payload must be the StateActions subtype that branch casts
     * to.
     */
    public final int index;
    public final Object payload;

    public StateCopyLambda(int i, Object obj) {
        super(1);
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned only in branch 12, where it becomes slot 8 of the copy.
        Bitmap bitmap;
        // Branches 0, 1, 3, 4, 6, 8, 9, 10 and 11 replace slots 7, 9, 10, 11, 13, 15, 16, 17 and
        // 18 in that order; branches 13 to 17 replace slots 3, 2, 4, 5 and 6.
        switch (this.index) {
            case 0:
                ViewState viewState = (ViewState) obj;
                if (viewState != null) {
                    // Mask 524159 = 524287 − 128 clears bit 7, so only slot 7 takes the title
                    // value.
                    return ViewState.copy$default(viewState, null, false, null, 0, false, null, null, ((StateActions.TitleAction) ((StateActions) this.payload)).value, null, null, null, null, null, null, null, false, 0, false, false, 524159);
                }
                Intrinsics.checkNotNullParameter(viewState, "it");
                // checkNotNullParameter throws for a null state, so the following throw is not
                // reached.
                throw null;
            case 1:
                ViewState viewState2 = (ViewState) obj;
                if (viewState2 != null) {
                    // Mask 523775 = 524287 − 512: slot 9 takes the value.
                    return ViewState.copy$default(viewState2, null, false, null, 0, false, null, null, null, null, ((StateActions.BodyAction) ((StateActions) this.payload)).value, null, null, null, null, null, false, 0, false, false, 523775);
                }
                Intrinsics.checkNotNullParameter(viewState2, "it");
                throw null;
            case 2:
                ViewState viewState3 = (ViewState) obj;
                if (viewState3 != null) {
                    // With no pending job the state comes back as the same instance and the
                    // payload is not even checked.
                    PendingJob pendingJob = viewState3.pendingJob;
                    if (pendingJob != null) {
                        long longValue = pendingJob.id;
                        if (((StateActions.IdAction) ((StateActions) this.payload)) != null) {
                            // The action's contents are never read; only the pending job's id
                            // decides. An id of 0 clears slot 9 to null with mask 523775, and any
                            // other id returns the state unchanged.
                            if (longValue != 0L) {
                                return viewState3;
                            }
                            return ViewState.copy$default(viewState3, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 523775);
                        }
                        // A null payload ends here with a NullPointerException.
                        throw null;
                    }
                    return viewState3;
                }
                Intrinsics.checkNotNullParameter(viewState3, "it");
                throw null;
            case 3:
                ViewState viewState4 = (ViewState) obj;
                if (viewState4 != null) {
                    // Mask 523263 = 524287 − 1024: slot 10.
                    return ViewState.copy$default(viewState4, null, false, null, 0, false, null, null, null, null, null, ((StateActions.AvatarAction) ((StateActions) this.payload)).value, null, null, null, null, false, 0, false, false, 523263);
                }
                Intrinsics.checkNotNullParameter(viewState4, "it");
                throw null;
            case 4:
                ViewState viewState5 = (ViewState) obj;
                if (viewState5 != null) {
                    // Mask 522239 = 524287 − 2048: slot 11.
                    return ViewState.copy$default(viewState5, null, false, null, 0, false, null, null, null, null, null, null, ((StateActions.ErrorAction) ((StateActions) this.payload)).value, null, null, null, false, 0, false, false, 522239);
                }
                Intrinsics.checkNotNullParameter(viewState5, "it");
                throw null;
            case 5:
                ViewState viewState6 = (ViewState) obj;
                if (viewState6 != null) {
                    // Slot 12 gets the current links plus the action's value. Mask
                    // 520191 = 524287 − 4096.
                    return ViewState.copy$default(viewState6, null, false, null, 0, false, null, null, null, null, null, null, null, CollectionsKt.plus(viewState6.links, ((StateActions.ExtraAction) ((StateActions) this.payload)).value), null, null, false, 0, false, false, 520191);
                }
                Intrinsics.checkNotNullParameter(viewState6, "it");
                throw null;
            case 6:
                ViewState viewState7 = (ViewState) obj;
                if (viewState7 != null) {
                    // Mask 516095 = 524287 − 8192 replaces slot 13 outright, unlike index 5, which
                    // appends to slot 12.
                    return ViewState.copy$default(viewState7, null, false, null, 0, false, null, null, null, null, null, null, null, null, ((StateActions.LinksAction) ((StateActions) this.payload)).value, null, false, 0, false, false, 516095);
                }
                Intrinsics.checkNotNullParameter(viewState7, "it");
                throw null;
            case 7:
                ViewState viewState8 = (ViewState) obj;
                if (viewState8 != null) {
                    // The payload is only null-checked; mask 507903 = 524287 − 16384 resets slot
                    // 14 to null.
                    if (((StateActions.FlagsAction) ((StateActions) this.payload)) != null) {
                        return ViewState.copy$default(viewState8, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 507903);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(viewState8, "it");
                throw null;
            case 8:
                ViewState viewState9 = (ViewState) obj;
                if (viewState9 != null) {
                    // Mask 491519 = 524287 − 32768: slot 15 takes the flag.
                    return ViewState.copy$default(viewState9, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, ((StateActions.FlagAction) ((StateActions) this.payload)).value, 0, false, false, 491519);
                }
                Intrinsics.checkNotNullParameter(viewState9, "it");
                throw null;
            case 9:
                ViewState viewState10 = (ViewState) obj;
                if (viewState10 != null) {
                    // Mask 458751 = 524287 − 65536: slot 16.
                    return ViewState.copy$default(viewState10, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, ((StateActions.TimeAction) ((StateActions) this.payload)).value, false, false, 458751);
                }
                Intrinsics.checkNotNullParameter(viewState10, "it");
                throw null;
            case 10:
                ViewState viewState11 = (ViewState) obj;
                if (viewState11 != null) {
                    // Mask 393215 = 524287 − 131072: slot 17.
                    return ViewState.copy$default(viewState11, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, ((StateActions.PriorityAction) ((StateActions) this.payload)).value, false, 393215);
                }
                Intrinsics.checkNotNullParameter(viewState11, "it");
                throw null;
            case 11:
                ViewState viewState12 = (ViewState) obj;
                if (viewState12 != null) {
                    // Mask 262143 = 524287 − 262144 = 2^18 − 1: slot 18, the highest bit.
                    return ViewState.copy$default(viewState12, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, ((StateActions.ArchiveAction) ((StateActions) this.payload)).value, 262143);
                }
                Intrinsics.checkNotNullParameter(viewState12, "it");
                throw null;
            case 12:
                ViewState viewState13 = (ViewState) obj;
                if (viewState13 != null) {
                    String sessionUri = viewState13.sessionUri;
                    String value = ((StateActions.UriAction) ((StateActions) this.payload)).value;
                    // Both the current session URI and the new value are parsed so that their
                    // scheme and host can be compared.
                    Uri parse = Uri.parse(sessionUri);
                    Uri parse2 = Uri.parse(value);
                    Intrinsics.checkNotNullExpressionValue(parse, "sessionUri");
                    String scheme = parse.getScheme();
                    Intrinsics.checkNotNullExpressionValue(parse2, "newUri");
                    // Intrinsics.areEqual treats two nulls as equal, so two URIs that both lack a
                    // scheme, or both lack a host, count as matching on that part.
                    boolean a2 = Intrinsics.areEqual(scheme, parse2.getScheme());
                    boolean a3 = Intrinsics.areEqual(parse.getHost(), parse2.getHost());
                    // The bitmap is kept only while the new URI points at the same scheme and host
                    if (a2 && a3) {
                        bitmap = viewState13.bitmap;
                    } else {
                        bitmap = null;
                    }
                    // Mask 524030 = 524287 − 257 clears bits 0 and 8, so slot 0 takes the new URI
                    // string and slot 8 takes the kept or dropped bitmap. For example, keeping the
                    // scheme but changing the host sets slot 8 to null.
                    return ViewState.copy$default(viewState13, ((StateActions.UriAction) ((StateActions) this.payload)).value, false, null, 0, false, null, null, null, bitmap, null, null, null, null, null, null, false, 0, false, false, 524030);
                }
                Intrinsics.checkNotNullParameter(viewState13, "it");
                throw null;
            case 13:
                ViewState viewState14 = (ViewState) obj;
                if (viewState14 != null) {
                    // Mask 524279 = 524287 − 8: slot 3.
                    return ViewState.copy$default(viewState14, null, false, null, ((StateActions.ColorAction) ((StateActions) this.payload)).value, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524279);
                }
                Intrinsics.checkNotNullParameter(viewState14, "it");
                throw null;
            case 14:
                ViewState viewState15 = (ViewState) obj;
                if (viewState15 != null) {
                    // Mask 524283 = 524287 − 4: slot 2.
                    return ViewState.copy$default(viewState15, null, false, ((StateActions.LevelAction) ((StateActions) this.payload)).value, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524283);
                }
                Intrinsics.checkNotNullParameter(viewState15, "it");
                throw null;
            case 15:
                ViewState viewState16 = (ViewState) obj;
                if (viewState16 != null) {
                    // Mask 524271 = 524287 − 16: slot 4.
                    return ViewState.copy$default(viewState16, null, false, null, 0, ((StateActions.CountAction) ((StateActions) this.payload)).value, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524271);
                }
                Intrinsics.checkNotNullParameter(viewState16, "it");
                throw null;
            case 16:
                ViewState viewState17 = (ViewState) obj;
                if (viewState17 != null) {
                    // Mask 524255 = 524287 − 32: slot 5.
                    return ViewState.copy$default(viewState17, null, false, null, 0, false, ((StateActions.TextAction) ((StateActions) this.payload)).value, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524255);
                }
                Intrinsics.checkNotNullParameter(viewState17, "it");
                throw null;
            case 17:
                ViewState viewState18 = (ViewState) obj;
                if (viewState18 != null) {
                    // Mask 524223 = 524287 − 64: slot 6.
                    return ViewState.copy$default(viewState18, null, false, null, 0, false, null, ((StateActions.SubtitleAction) ((StateActions) this.payload)).value, null, null, null, null, null, null, null, null, false, 0, false, false, 524223);
                }
                Intrinsics.checkNotNullParameter(viewState18, "it");
                throw null;
            case 18:
                ViewState viewState19 = (ViewState) obj;
                if (viewState19 != null) {
                    if (((StateActions.GuardAction) ((StateActions) this.payload)) != null) {
                        String sessionUri2 = viewState19.sessionUri;
                        // Only when there is no session URI is slot 8 reset to null, with mask
                        // 524031 = 524287 − 256; otherwise the same instance is returned and the
                        // payload's contents are never read.
                        if (Intrinsics.areEqual(null, sessionUri2)) {
                            return ViewState.copy$default(viewState19, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524031);
                        }
                        return viewState19;
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(viewState19, "it");
                throw null;
            default:
                // Indexes outside 0 to 18 land here and raise a NullPointerException.
                throw null;
        }
    }
}
