package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lifecycle.LazyViewModel;

/** Fragment view model lookups. */
public final class FragmentViewModels {

    private FragmentViewModels() {}

    /**
     * The view model of the given class in the store the producer gives, made by the factory the
     * factory producer gives (or the fragment's default factory when that is null), looked up on
     * first access.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazyViewModel createViewModelLazy(
            Fragment fragment,
            KClass<? extends ViewModel> viewModelClass,
            Function0 storeProducer,
            Function0 extrasProducer,
            Function0 factoryProducer) {
        return new LazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(
                fragment,
                (KClass) viewModelClass,
                (Function0<ViewModelStore>) storeProducer,
                (Function0<CreationExtras>) extrasProducer,
                (Function0<ViewModelProvider.Factory>) factoryProducer));
    }
}
