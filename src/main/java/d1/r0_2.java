package d1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import k1.t0_2;
import k1.u0_2;
import k1.w0;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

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

    /**
     * createViewModelLazy: the view model of the given class, created at the first getValue in the
     * store, with the extras and from the factory the producers give.
     */
    public static <VM extends ViewModel> t0_2<VM> d(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
        return new t0_2<>(lazy);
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
