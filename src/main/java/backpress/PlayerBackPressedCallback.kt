package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentBinding

/**
 * Back in a player: hides the player controls while they are shown, otherwise leaves the player
 * for the previous screen of the navigation graph.
 */
class PlayerBackPressedCallback(
    private val binding: FragmentBinding,
    private val fragment: Fragment,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (binding.playerView.isControllerVisible) {
            binding.playerView.hideController()
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
