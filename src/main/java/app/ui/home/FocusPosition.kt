package app.ui.home

/**
 * Row and column of the focused tile in the home grid.
 */
data class FocusPosition(val row: Int, val column: Int)
