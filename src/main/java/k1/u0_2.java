package k1;

import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the view model factory type under the name the injecting fragment bases use.
 */
public final class u0_2 {

    private u0_2() {
    }

    /** A ViewModelProvider.Factory. */
    public interface b_2 extends ViewModelProvider.Factory {
    }
}
