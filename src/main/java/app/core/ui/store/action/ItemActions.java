/*
 * Defines the messages that change a list of items. A receiver tells them apart by their final
 * subclass and reads the one public value each holds. Title, mode, filter and sort carry an
 * untyped Object, so any kind of value, null included, can be sent, while adding and removing
 * carry a whole ItemState.
 */
package app.core.ui.store.action;

/** Actions on a list of items. */
public abstract class ItemActions {
    public static final class ItemTitleAction extends ItemActions {
        public final Object value;

        public ItemTitleAction(Object value) {
            this.value = value;
        }
    }

    public static final class ModeAction extends ItemActions {
        public final Object value;

        public ModeAction(Object value) {
            this.value = value;
        }
    }

    public static final class FilterAction extends ItemActions {
        public final Object value;

        public FilterAction(Object value) {
            this.value = value;
        }
    }

    public static final class SortAction extends ItemActions {
        public final Object value;

        public SortAction(Object value) {
            this.value = value;
        }
    }

    /**
     * The value is the full item with all six slots, so one action supplies everything the new
     * entry holds.
     */
    public static final class AddItemAction extends ItemActions {
        public final app.core.ui.store.state.item.ItemState value;

        public AddItemAction(app.core.ui.store.state.item.ItemState value) {
            this.value = value;
        }
    }

    public static final class RemoveItemAction extends ItemActions {
        public final app.core.ui.store.state.item.ItemState value;

        public RemoveItemAction(app.core.ui.store.state.item.ItemState value) {
            this.value = value;
        }
    }
}
