package lifecycle;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

/** A view model looked up in its store on first access, as the lifecycle ViewModelLazy does. */
public final class LazyViewModel implements Lazy<ViewModel> {

    private final Lazy<? extends ViewModel> delegate;

    public LazyViewModel(Lazy<? extends ViewModel> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ViewModel getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
