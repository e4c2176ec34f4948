package app.ui.base

import androidx.fragment.app.Fragment

/**
 * Holds the fragment most recently attached or given a view; the activity hands it the remote-key
 * events when it handles keys.
 */
object ActivityHolder {
    var currentFragment: Fragment? = null
}
