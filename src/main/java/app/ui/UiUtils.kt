package app.ui

import androidx.leanback.widget.BaseGridView

/**
 * Grid focus alignment for leanback lists.
 */
object UiUtils {
    /**
     * itemPercent: point of the focused item that is aligned; windowPercent: where in the grid it
     * is kept; alignment: one of BaseGridView.WINDOW_ALIGN_* (3 keeps both edges).
     */
    fun setupGrid(grid: BaseGridView, itemPercent: Float, windowPercent: Float, alignment: Int) {
        grid.itemAlignmentOffsetPercent = itemPercent
        grid.windowAlignmentOffsetPercent = windowPercent
        grid.windowAlignment = alignment
    }
}
