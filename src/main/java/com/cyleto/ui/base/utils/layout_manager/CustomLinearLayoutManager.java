package com.cyleto.ui.base.utils.layout_manager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

/**
 * Custom layout manager for handling focus events on RecyclerView
 */
public final class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scrolls the RecyclerView to the newly focused child before running the default focus
     * handling. A null focused view skips the scroll.
     */
    @Override
    public boolean onRequestChildFocus(RecyclerView parent,
            RecyclerView.State state, View child,
            View focused) {

        // The three checks run before anything else, so a null argument fails here. Focused is
        // allowed to be null.
        Checks.checkParameterNotNull(parent, "parent");
        Checks.checkParameterNotNull(state, "state");
        Checks.checkParameterNotNull(child, "child");

        // Get the position of the currently focused view
        final Integer focusedPosition = focused != null ? getPosition(focused) : null;

        // Scroll to the focused position.
        if (focusedPosition != null) {
            // The scroll happens before the default handling runs.
            if (focusedPosition < getItemCount() && focusedPosition >= 0) {
                parent.smoothScrollToPosition(focusedPosition);
            }

            // Don't track here.
            focusedPosition.intValue();
        }

        // Fall back to the default focus handling.
        return onRequestChildFocus(parent, child, focused);
    }

    /**
     * Protected, so only subclasses or same-package code can create it.
     */
    protected CustomLinearLayoutManager() {
        super(null, HORIZONTAL, false);
    }
}
