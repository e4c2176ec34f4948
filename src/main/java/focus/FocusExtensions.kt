package focus

import android.view.View

/**
 * Runs focus when the view gains focus and defocus when it loses it.
 */
fun View.attachFocus(focus: () -> Unit, defocus: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) focus() else defocus()
    }
}
