package k1;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

/**
 * A fragment's view model, created on the first getValue: wraps the ViewModelLazy that
 * createViewModelLazy returns.
 */
public final class t0_2<VM extends ViewModel> implements Lazy<VM> {
    private final Lazy<VM> lazy;

    public t0_2(Lazy<VM> lazy) {
        this.lazy = lazy;
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
