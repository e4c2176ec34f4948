package moviedetail;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back on the movie details screen returns to the previous screen. startService is the details
 * argument of the same name.
 */
public final class MovieDetailsBackCallback extends OnBackPressedCallback {

    public final boolean startService;
    public final Fragment fragment;

    public MovieDetailsBackCallback(boolean startService, Fragment fragment) {
        super(true);
        this.startService = startService;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
