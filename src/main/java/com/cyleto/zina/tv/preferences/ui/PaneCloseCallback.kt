package com.cyleto.zina.tv.preferences.ui

/**
 * Runs when a settings pane is closed: focus goes back to the settings list, on the row that
 * opened the pane.
 */
open class PaneCloseCallback(private val fragment: PreferencesFragment) : () -> Unit {
    override fun invoke() {
        // Nothing to move when the screen's view is already gone.
        if (fragment.view == null) return
        fragment.binding.grid.requestFocus()
    }
}
