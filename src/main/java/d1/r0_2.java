package d1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import k1.u0_2;
import k1.w0;

import kotlin.Lazy;

/**
 * Fragment view model helpers under their short name.
 */
public final class r0_2 {

    private r0_2() {
    }

    /** The owner a lazily resolved owner producer gives. */
    public static w0 b(Lazy<?> owner) {
        return (w0) owner.getValue();
    }

    /** A view model factory that creates every view model with the given one. */
    public static u0_2.b_2 factory(ViewModelProvider.Factory factory) {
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
