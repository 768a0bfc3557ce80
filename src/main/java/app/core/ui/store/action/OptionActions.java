/*
 * Defines the messages on a view's options as empty marker classes. None carries a value, so a
 * receiver acts on the class alone and any two instances of one class mean the same thing.
 */
package app.core.ui.store.action;

/** Actions on a view's options. */
public abstract class OptionActions {
    public static final class ShowAction extends OptionActions {
    }

    public static final class ClearAction extends OptionActions {
    }

    public static final class SelectAction extends OptionActions {
    }

    public static final class HideAction extends OptionActions {
    }

    public static final class ResetAction extends OptionActions {
    }

    public static final class ToggleAction extends OptionActions {
    }

    public static final class SortAction extends OptionActions {
    }

    public static final class FilterAction extends OptionActions {
    }

    public static final class LabelAction extends OptionActions {
    }
}
