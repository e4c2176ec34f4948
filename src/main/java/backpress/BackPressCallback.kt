package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * While enabled, Back leaves the fragment for the previous screen of the navigation graph.
 */
class BackPressCallback(enabled: Boolean, private val fragment: Fragment) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        fragment.findNavController().navigateUp()
    }
}
