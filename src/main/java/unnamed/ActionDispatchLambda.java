/*
 * Holds a branch number and an action, and when invoked as a one-argument function turns an
 * ItemState into a copy built by ItemState.copy$default. In each mask a set bit keeps the
 * receiver's slot and a cleared bit takes the passed argument, so with six slots the full mask is
 * 63 and each branch clears one bit. The payload is read as the action subtype its branch expects,
 * so pairing an index with another subtype fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ui.store.action.ItemActions;
import app.core.ui.store.state.item.ItemState;

/** Copies an item state, replacing the field carried by the action that {@code index} selects. */
public final class ActionDispatchLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Valid values are 0 to 3; any other value makes invoke throw a NullPointerException.
     */
    public final int index;
    public final Object payload;

    public ActionDispatchLambda(int i, Object obj) {
        super(1);
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 uses mask 61 = 63 − 2 and replaces slot 1; index 1 uses 59 = 63 − 4 for slot 2;
        // index 2 uses 47 = 63 − 16 for slot 4; index 3 uses 31 = 63 − 32 for slot 5.
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ItemState itemState = (ItemState) obj;
                        if (itemState != null) {
                            return ItemState.copy$default(itemState, null, null, null, null, null, ((ItemActions.SortAction) ((ItemActions) this.payload)).value, 31);
                        }
                        // checkNotNullParameter throws for the null state, so the throw after it
                        // is never reached.
                        Intrinsics.checkNotNullParameter(itemState, "it");
                        throw null;
                    }
                    throw null;
                } else {
                    ItemState itemState4 = (ItemState) obj;
                    if (itemState4 != null) {
                        return ItemState.copy$default(itemState4, null, null, null, null, ((ItemActions.FilterAction) ((ItemActions) this.payload)).value, null, 47);
                    }
                    Intrinsics.checkNotNullParameter(itemState4, "it");
                    throw null;
                }
            } else {
                ItemState itemState2 = (ItemState) obj;
                if (itemState2 != null) {
                    return ItemState.copy$default(itemState2, null, null, ((ItemActions.ModeAction) ((ItemActions) this.payload)).value, null, null, null, 59);
                }
                Intrinsics.checkNotNullParameter(itemState2, "it");
                throw null;
            }
        } else {
            ItemState itemState3 = (ItemState) obj;
            if (itemState3 != null) {
                return ItemState.copy$default(itemState3, null, ((ItemActions.ItemTitleAction) ((ItemActions) this.payload)).value, null, null, null, null, 61);
            }
            Intrinsics.checkNotNullParameter(itemState3, "it");
            throw null;
        }
    }
}
