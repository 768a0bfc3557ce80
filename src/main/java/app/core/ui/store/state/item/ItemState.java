/*
 * Holds one list item in six final untyped fields, any of which may be null. An edited item is a
 * new ItemState built by copy$default, whose mask bits follow constructor order from 1 for id to
 * 32 for sort.
 */
package app.core.ui.store.state.item;

/** One item of a list state. */
public final class ItemState {
    public final Object id;
    public final Object title;
    public final Object mode;
    public final Object extra;
    public final Object filter;
    public final Object sort;

    public ItemState(Object id, Object title, Object mode, Object extra, Object filter, Object sort) {
        this.id = id;
        this.title = title;
        this.mode = mode;
        this.extra = extra;
        this.filter = filter;
        this.sort = sort;
    }

    /** A copy in which each slot whose mask bit is set keeps this state's value and each other slot takes the value passed. */
    public static ItemState copy$default(ItemState state, Object id, Object title, Object mode, Object extra, Object filter, Object sort, int mask) {
        // Example: mask 62 sets every bit except 1, so the new item takes id from the arguments
        // and keeps title, mode, extra, filter and sort from state.
        return new ItemState((mask & 1) != 0 ? state.id : id,
                (mask & 2) != 0 ? state.title : title,
                (mask & 4) != 0 ? state.mode : mode,
                (mask & 8) != 0 ? state.extra : extra,
                (mask & 16) != 0 ? state.filter : filter,
                (mask & 32) != 0 ? state.sort : sort);
    }
}
