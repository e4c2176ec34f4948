package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation lookups. */
public final class NavigationHelper {

    private NavigationHelper() {}

    /** The NavController of the navigation host the fragment is in. */
    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
