/*
 * Maps a branch number and an OptionActions payload to a transform on OptionsState. Each branch
 * casts the payload to its expected subtype, which throws a ClassCastException on a mismatch, and
 * checks it for null, but reads nothing from it, so the result depends only on the index. Copies
 * go through OptionsState.copy$default with nine slots, so the full mask is 511, and each cleared
 * bit resets that slot to the null or false passed in its place. A null state or payload throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ui.store.action.OptionActions;
import app.core.ui.store.state.OptionsState;

/** Copies an options state for the action that {@code index} selects. */
public final class OptionsUpdateLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Read on every invoke to pick the branch; values outside 0 to 8 reach the default branch and
     * throw.
     */
    public final int index;
    public final Object payload;

    public OptionsUpdateLambda(int i, Object obj) {
        super(1);
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                OptionsState optionsState = (OptionsState) obj;
                if (optionsState != null) {
                    if (((OptionActions.ShowAction) ((OptionActions) this.payload)) != null) {
                        // Mask 447 = 511 − 64 clears bit 6, so slot 6 becomes null and the other
                        // eight slots are kept.
                        return OptionsState.copy$default(optionsState, null, null, null, false, false, null, null, null, null, 447);
                    }
                    throw null;
                }
                // checkNotNullParameter throws on the null state, so the throw after it is never
                // reached.
                Intrinsics.checkNotNullParameter(optionsState, "it");
                throw null;
            case 1:
                if (((OptionsState) obj) == null) {
                    Intrinsics.checkNotNullParameter(((OptionsState) obj), "it");
                    throw null;
                } else if (((OptionActions.ClearAction) ((OptionActions) this.payload)) != null) {
                    // Unlike the other branches, this one returns null in place of a state.
                    return null;
                } else {
                    throw null;
                }
            case 2:
                if (((OptionsState) obj) == null) {
                    Intrinsics.checkNotNullParameter(((OptionsState) obj), "it");
                    throw null;
                } else if (((OptionActions.SelectAction) ((OptionActions) this.payload)) != null) {
                    throw null;
                } else {
                    throw null;
                }
            case 3:
                OptionsState optionsState2 = (OptionsState) obj;
                if (optionsState2 != null) {
                    if (((OptionActions.HideAction) ((OptionActions) this.payload)) != null) {
                        // Mask 503 = 511 − 8: slot 3 becomes false.
                        return OptionsState.copy$default(optionsState2, null, null, null, false, false, null, null, null, null, 503);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState2, "it");
                throw null;
            case 4:
                OptionsState optionsState3 = (OptionsState) obj;
                if (optionsState3 != null) {
                    if (((OptionActions.ResetAction) ((OptionActions) this.payload)) != null) {
                        // Mask 495 = 511 − 16: slot 4 becomes false.
                        return OptionsState.copy$default(optionsState3, null, null, null, false, false, null, null, null, null, 495);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState3, "it");
                throw null;
            case 5:
                OptionsState optionsState4 = (OptionsState) obj;
                if (optionsState4 != null) {
                    if (((OptionActions.ToggleAction) ((OptionActions) this.payload)) != null) {
                        // Mask 479 = 511 − 32: slot 5 becomes null, the same result as index 8.
                        return OptionsState.copy$default(optionsState4, null, null, null, false, false, null, null, null, null, 479);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState4, "it");
                throw null;
            case 6:
                OptionsState optionsState5 = (OptionsState) obj;
                if (optionsState5 != null) {
                    if (((OptionActions.SortAction) ((OptionActions) this.payload)) != null) {
                        // Same mask 447 as index 0, so slot 6 is reset to null here too.
                        return OptionsState.copy$default(optionsState5, null, null, null, false, false, null, null, null, null, 447);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState5, "it");
                throw null;
            case 7:
                OptionsState optionsState6 = (OptionsState) obj;
                if (optionsState6 != null) {
                    if (((OptionActions.FilterAction) ((OptionActions) this.payload)) != null) {
                        // Mask 127 = 511 − 384 clears bits 7 and 8 (128 + 256), so both of those
                        // slots become null in one copy.
                        return OptionsState.copy$default(optionsState6, null, null, null, false, false, null, null, null, null, 127);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState6, "it");
                throw null;
            case 8:
                OptionsState optionsState7 = (OptionsState) obj;
                if (optionsState7 != null) {
                    if (((OptionActions.LabelAction) ((OptionActions) this.payload)) != null) {
                        return OptionsState.copy$default(optionsState7, null, null, null, false, false, null, null, null, null, 479);
                    }
                    throw null;
                }
                Intrinsics.checkNotNullParameter(optionsState7, "it");
                throw null;
            default:
                // Any index outside 0 to 8 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
