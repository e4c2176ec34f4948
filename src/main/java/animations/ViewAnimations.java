package animations;

import androidx.leanback.widget.BaseGridView;

/**
 * Focus alignment of a leanback row: itemPercent is the point of the focused item that is
 * aligned, windowPercent where in the grid it is kept, alignment one of
 * BaseGridView.WINDOW_ALIGN_* (0 aligns to neither edge).
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void apply(BaseGridView grid, float itemPercent, float windowPercent, int alignment) {
        grid.setItemAlignmentOffsetPercent(itemPercent);
        grid.setWindowAlignmentOffsetPercent(windowPercent);
        grid.setWindowAlignment(alignment);
    }
}
