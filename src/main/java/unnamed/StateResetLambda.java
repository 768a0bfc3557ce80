/*
 * Provides seven shared transforms, each returning a ViewState copy with one slot cleared, built
 * with ViewState.copy$default over nineteen slots where a set mask bit keeps the receiver's value
 * and a cleared bit takes the passed one. Every branch passes only nulls, falses and zeros in the
 * ordinary argument positions, apart from one empty list, so each cleared bit resets its slot; the
 * full mask is 524287. A null state or an index outside 0 to 6 throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ui.store.state.ViewState;

/** Copies a view state with one field reset; {@code index} selects the field. */
public final class StateResetLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each constant fixes one index; the branch for that index in invoke decides which slot it
     * clears.
     */
    public static final StateResetLambda CLEAR_AVATAR = new StateResetLambda(2);
    public static final StateResetLambda CLEAR_BODY = new StateResetLambda(1);
    public static final StateResetLambda CLEAR_ERROR = new StateResetLambda(3);
    public static final StateResetLambda CLEAR_EXTRA = new StateResetLambda(6);
    public static final StateResetLambda CLEAR_FLAGS = new StateResetLambda(4);
    public static final StateResetLambda CLEAR_LINKS = new StateResetLambda(5);
    public static final StateResetLambda CLEAR_TITLE = new StateResetLambda(0);
    public final int index;

    public StateResetLambda(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 (CLEAR_TITLE) clears slot 10, 1 (CLEAR_BODY) slot 11, 2 (CLEAR_AVATAR) slot 12,
        // 3 (CLEAR_ERROR) slot 8, 4 (CLEAR_FLAGS) slot 13, 5 (CLEAR_LINKS) slot 14 and 6
        // (CLEAR_EXTRA) slot 7.
        int i = this.index;
        if (i == 0) {
            ViewState viewState = (ViewState) obj;
            if (viewState != null) {
                // Mask 523263 = 524287 − 1024 clears bit 10, so slot 10 becomes null.
                return ViewState.copy$default(viewState, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 523263);
            }
            Intrinsics.checkNotNullParameter(viewState, "it");
            throw null;
        } else if (i == 1) {
            ViewState viewState2 = (ViewState) obj;
            if (viewState2 != null) {
                // Mask 522239 = 524287 − 2048: slot 11 becomes null.
                return ViewState.copy$default(viewState2, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 522239);
            }
            Intrinsics.checkNotNullParameter(viewState2, "it");
            throw null;
        } else if (i == 2) {
            ViewState viewState3 = (ViewState) obj;
            if (viewState3 != null) {
                // This is the only branch that passes a non-null value: slot 12 gets an empty list
                // rather than null.
                return ViewState.copy$default(viewState3, null, false, null, 0, false, null, null, null, null, null, null, null, CollectionsKt.emptyList(), null, null, false, 0, false, false, 520191);
            }
            Intrinsics.checkNotNullParameter(viewState3, "it");
            throw null;
        } else if (i == 3) {
            ViewState viewState4 = (ViewState) obj;
            if (viewState4 != null) {
                // Mask 524031 = 524287 − 256 clears bit 8, the slot that StateCopyLambda's index
                // 12 fills with a bitmap.
                return ViewState.copy$default(viewState4, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524031);
            }
            Intrinsics.checkNotNullParameter(viewState4, "it");
            throw null;
        } else if (i == 4) {
            ViewState viewState5 = (ViewState) obj;
            if (viewState5 != null) {
                // Mask 516095 = 524287 − 8192: slot 13 becomes null.
                return ViewState.copy$default(viewState5, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 516095);
            }
            Intrinsics.checkNotNullParameter(viewState5, "it");
            throw null;
        } else if (i == 5) {
            ViewState viewState6 = (ViewState) obj;
            if (viewState6 != null) {
                // Mask 507903 = 524287 − 16384: slot 14 becomes null.
                return ViewState.copy$default(viewState6, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 507903);
            }
            Intrinsics.checkNotNullParameter(viewState6, "it");
            throw null;
        } else if (i == 6) {
            ViewState viewState7 = (ViewState) obj;
            if (viewState7 != null) {
                // Mask 524159 = 524287 − 128: slot 7 becomes null.
                return ViewState.copy$default(viewState7, null, false, null, 0, false, null, null, null, null, null, null, null, null, null, null, false, 0, false, false, 524159);
            }
            Intrinsics.checkNotNullParameter(viewState7, "it");
            throw null;
        } else {
            // Indexes outside 0 to 6 raise a NullPointerException.
            throw null;
        }
    }
}
