package app.ui.base;

/**
 * Position of the selected row of a list; -1 while none is selected.
 */
public final class SelectionState {
    public int selectedPosition = -1;
    public int position = -1;
}
