/*
 * Defines the messages that change one node. Each final subclass carries a single value fixed at
 * construction: a boolean for labels and source, and an untyped Object for icon and children.
 * Receivers tell them apart by type.
 */
package app.core.ui.store.action;

/** Actions on a node. */
public abstract class NodeActions {
    public static final class LabelsAction extends NodeActions {
        public final boolean value;

        public LabelsAction(boolean value) {
            this.value = value;
        }
    }

    public static final class IconAction extends NodeActions {
        public final Object value;

        public IconAction(Object value) {
            this.value = value;
        }
    }

    public static final class ChildrenAction extends NodeActions {
        public final Object value;

        public ChildrenAction(Object value) {
            this.value = value;
        }
    }

    public static final class SourceAction extends NodeActions {
        public final boolean value;

        public SourceAction(boolean value) {
            this.value = value;
        }
    }
}
