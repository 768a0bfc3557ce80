/*
 * Works as a one-argument list function over ItemState elements: index 0 appends the AddItemAction
 * value and index 1 keeps only the items whose id differs from the RemoveItemAction value's id.
 * Both branches build a new list instead of changing the input, and any other index throws a
 * NullPointerException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ui.store.action.ItemActions;
import app.core.ui.store.state.item.ItemState;

import java.util.ArrayList;
import java.util.List;

/** Adds an item to a list (index 0) or drops the items whose id matches the removed one (index 1). */
public final class ItemFilterLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final Object payload;

    public ItemFilterLambda(int i, Object obj) {
        super(1);
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }
            List<ItemState> list = (List) obj;
            if (list != null) {
                ArrayList arrayList = new ArrayList();
                // Every match is dropped, not just the first; ids compare with
                // Intrinsics.areEqual, so two null ids match. An empty input gives an empty list.
                for (Object next : list) {
                    if (!Intrinsics.areEqual(((ItemState) next).id, ((ItemActions.RemoveItemAction) ((ItemActions) this.payload)).value.id)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            }
            Intrinsics.checkNotNullParameter(list, "list");
            throw null;
        }
        List list2 = (List) obj;
        if (list2 != null) {
            // The value goes at the end, even if an equal item is already present.
            return CollectionsKt.plus(list2, ((ItemActions.AddItemAction) ((ItemActions) this.payload)).value);
        }
        Intrinsics.checkNotNullParameter(list2, "list");
        throw null;
    }
}
