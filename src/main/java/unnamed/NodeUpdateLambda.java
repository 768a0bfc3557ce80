package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.ui.store.action.NodeActions;
import app.core.ui.store.state.NodeState;

/** Copies a node state, replacing or extending the field carried by the action that {@code index} selects. */
public final class NodeUpdateLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final Object payload;

    public NodeUpdateLambda(int i, Object obj) {
        super(1);
        this.index = i;
        this.payload = obj;
    }

    /**
     * Masks start from 15 (four slots). Index 0 (mask 14) sets slot 0 from LabelsAction. Index 1
     * (13) sets slot 1 to the current labels plus the IconAction value. Index 2 (11)
     * sets slot 2 from the current children and the ChildrenAction value. Index 3 (7) sets slot 3
     * from SourceAction. A null state or any other index throws.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        NodeState nodeState = (NodeState) obj;
                        if (nodeState != null) {
                            return NodeState.copy$default(nodeState, false, null, null, ((NodeActions.SourceAction) ((NodeActions) this.payload)).value, 7);
                        }
                        Intrinsics.checkNotNullParameter(nodeState, "it");
                        throw null;
                    }
                    throw null;
                } else if (obj != null) {
                    NodeState nodeState2 = (NodeState) obj;
                    return NodeState.copy$default(nodeState2, false, null, CollectionsKt.plus(nodeState2.children, ((NodeActions.ChildrenAction) ((NodeActions) this.payload)).value), false, 11);
                } else {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    throw null;
                }
            } else if (obj != null) {
                NodeState nodeState3 = (NodeState) obj;
                return NodeState.copy$default(nodeState3, false, CollectionsKt.plus(nodeState3.labels, ((NodeActions.IconAction) ((NodeActions) this.payload)).value), null, false, 13);
            } else {
                Intrinsics.checkNotNullParameter(obj, "it");
                throw null;
            }
        } else if (obj != null) {
            return NodeState.copy$default((NodeState) obj, ((NodeActions.LabelsAction) ((NodeActions) this.payload)).value, null, null, false, 14);
        } else {
            Intrinsics.checkNotNullParameter(obj, "it");
            throw null;
        }
    }
}
