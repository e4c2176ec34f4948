package vg;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import k1.u0_2;

/**
 * Hilt's default fragment view model factory under the name the injecting fragment bases use.
 */
public final class a_2 {

    private a_2() {
    }

    public static u0_2.b_2 a(Fragment fragment, ViewModelProvider.Factory delegate) {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
        return new u0_2.b_2() {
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

    /** The activity's entry point to the Hilt view model factory: a gives the factory maker. */
    public interface a_3 {
        c_2 a();
    }

    /** Makes an activity's view model factory: Hilt's for injected view models, else delegate. */
    public static final class c_2 {
        public u0_2.b_2 a(androidx.activity.ComponentActivity activity, android.os.Bundle extras, ViewModelProvider.Factory delegate) {
            ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(activity, delegate);
            return new u0_2.b_2() {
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
}
