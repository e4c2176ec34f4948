package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import lifecycle.ViewModelSource;

/**
 * The view model factory of an injected fragment: Hilt's fragment factory, which creates
 * HiltViewModels and hands every other class to the delegate.
 */
public final class FactoryProviders {

    private FactoryProviders() {
    }

    public static ViewModelSource.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
        return new ViewModelSource.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }
}
