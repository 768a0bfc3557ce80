/*
 * Holds a view's options in nine final fields: shown and toggled are booleans and the other seven
 * are untyped Objects. Changed options are a new OptionsState built by copy$default. Its mask has
 * one bit per field in constructor order, from 1 for selected to 256 for reset.
 */
package app.core.ui.store.state;

/** The options of a view. */
public final class OptionsState {
    public final Object selected;
    public final Object label;
    public final Object filter;
    public final boolean shown;
    public final boolean toggled;
    public final Object sort;
    public final Object highlight;
    public final Object extra;
    public final Object reset;

    public OptionsState(Object selected, Object label, Object filter, boolean shown, boolean toggled, Object sort, Object highlight, Object extra, Object reset) {
        this.selected = selected;
        this.label = label;
        this.filter = filter;
        this.shown = shown;
        this.toggled = toggled;
        this.sort = sort;
        this.highlight = highlight;
        this.extra = extra;
        this.reset = reset;
    }

    /** A copy in which each slot whose mask bit is set keeps this state's value and each other slot takes the value passed. */
    public static OptionsState copy$default(OptionsState state, Object selected, Object label, Object filter, boolean shown, boolean toggled, Object sort, Object highlight, Object extra, Object reset, int mask) {
        // Example: mask 24 is bits 8 and 16, so shown and toggled keep the old values and the
        // other seven fields take the arguments, including any null passed. Mask 0 takes every
        // argument, and mask 511 gives a copy with all of state's values.
        return new OptionsState((mask & 1) != 0 ? state.selected : selected,
                (mask & 2) != 0 ? state.label : label,
                (mask & 4) != 0 ? state.filter : filter,
                (mask & 8) != 0 ? state.shown : shown,
                (mask & 16) != 0 ? state.toggled : toggled,
                (mask & 32) != 0 ? state.sort : sort,
                (mask & 64) != 0 ? state.highlight : highlight,
                (mask & 128) != 0 ? state.extra : extra,
                (mask & 256) != 0 ? state.reset : reset);
    }
}
