package com.cyleto.ui.base.utils.layout_manager;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

/**
 * Scrolls only when focus jumps by exactly the span count, and remembers the last focused position
 * between calls.
 */
public final class GridCategoryLayoutManager extends GridLayoutManager {

    // Define a variable to track the previously focused view position
    public int previousPosition;

    /**
     * A null focused view leaves previousPosition unchanged and skips the scroll.
     */
    @Override
    public boolean onRequestChildFocus(RecyclerView parent,
            RecyclerView.State state, View child,
            View focused) {

        Checks.checkParameterNotNull(parent, "parent");
        Checks.checkParameterNotNull(state, "state");
        Checks.checkParameterNotNull(child, "child");

        // Get the position of the currently focused view
        final Integer focusedPosition = focused != null ? getPosition(focused) : null;

        // If change was detected, then scroll the view.
        if (focusedPosition != null) {
            // Check if the focus moved by exactly one row in either direction
            final boolean movedByStep =
                    (focusedPosition - previousPosition) == getSpanCount()
                            || (previousPosition - focusedPosition) == getSpanCount();

            // A move of any other size, in either direction, still updates previousPosition but
            // does not scroll.
            if (movedByStep) {
                parent.smoothScrollToPosition(focusedPosition);
            }

            // Update the previously focused view position
            previousPosition = focusedPosition;

        }

        // Fall back to the default focus handling.
        return onRequestChildFocus(parent, child, focused);
    }

    /**
     * Protected, so only subclasses or same-package code can create it.
     */
    protected GridCategoryLayoutManager(int spanCount) {
        super(null, spanCount);
    }

}
