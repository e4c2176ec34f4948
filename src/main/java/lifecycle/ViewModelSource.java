package lifecycle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Holds the view model factory type under the name the injecting fragment bases use.
 */
public final class ViewModelSource {

    private ViewModelSource() {
    }

    /** A ViewModelProvider.Factory. */
    public interface Factory extends ViewModelProvider.Factory {
    }
}
