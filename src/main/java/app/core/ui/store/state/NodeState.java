/*
 * Holds a node's state in four final fields: an enabled switch, untyped lists of labels and
 * children, and an ignored flag. Nothing is changed in place; copy$default builds a new NodeState
 * instead. The lists are passed by reference, so the old and new states share the same list
 * objects.
 */
package app.core.ui.store.state;

/** A node's switch, its labels and children. */
public final class NodeState {
    public final boolean enabled;
    public final java.util.List labels;
    public final java.util.List children;
    public final boolean ignored;

    public NodeState(boolean enabled, java.util.List labels, java.util.List children, boolean ignored) {
        this.enabled = enabled;
        this.labels = labels;
        this.children = children;
        this.ignored = ignored;
    }

    /** A copy in which each slot whose mask bit is set keeps this state's value and each other slot takes the value passed. */
    public static NodeState copy$default(NodeState state, boolean enabled, java.util.List labels, java.util.List children, boolean ignored, int mask) {
        // Example: mask 5 sets bits 1 and 4, so enabled and children come from state, and labels
        // and ignored come from the arguments.
        return new NodeState((mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.labels : labels,
                (mask & 4) != 0 ? state.children : children,
                (mask & 8) != 0 ? state.ignored : ignored);
    }
}
