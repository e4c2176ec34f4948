/*
 * Finds the KeyboardViewModel for a keyboard view without relying on an activity or fragment
 * reference. It walks from the view up through its parents to the first view that yields a
 * ViewModelStoreOwner, then builds a ViewModelProvider over that owner's store. When the owner
 * supplies a default factory and creation extras, both are used; otherwise a shared
 * NewInstanceFactory and empty extras are used.
 */
package app.ui.keyboard;

import app.util.sequence.SequenceGenerators;
import app.util.sequence.SequenceOperations;

import checks.Checks;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

import functions.Callback;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import lifecycle.ParentViewFunction;
import lifecycle.StoreOwnerFromTagFunction;
import lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import runtime.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class KeyboardViewModelProvider extends Lambda implements Callback {
    public final ZinaKeyboard keyboard;

    public KeyboardViewModelProvider(ZinaKeyboard zinaKeyboard) {
        super(0);
        this.keyboard = zinaKeyboard;
    }

    @Override
    public final Object invoke() {
        ZinaKeyboard zinaKeyboard = this.keyboard;
        Checks.checkNotNullParameter(zinaKeyboard, "view");
        // Walks up the view tree to the nearest view that carries a store owner.
        ViewModelStoreOwner owner = SequenceOperations.firstOrNull(SequenceOperations.mapNotNull(SequenceGenerators.generateSequence(zinaKeyboard, ParentViewFunction.INSTANCE), StoreOwnerFromTagFunction.INSTANCE));
        // Throws when no view from the keyboard upward yields an owner, so this must run while the
        // keyboard sits under a view that carries one.
        Checks.checkNotNull(owner);
        ViewModelStore store = owner.getViewModelStore();
        ViewModelProvider.AndroidViewModelFactory.Companion androidFactoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        // The default factory can build view models that need arguments, which the plain
        // NewInstanceFactory cannot.
        if (hasDefaultFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            ViewModelProvider.NewInstanceFactory.Companion newInstanceCompanion = ViewModelProvider.NewInstanceFactory.Companion;
            // The shared NewInstanceFactory is created on first use and then reused by later
            // calls.
            if (ViewModelProvider.NewInstanceFactory.sInstance == null) {
                ViewModelProvider.NewInstanceFactory.sInstance = new ViewModelProvider.NewInstanceFactory();
            }
            factory = ViewModelProvider.NewInstanceFactory.sInstance;
            Checks.checkNotNull(factory);
        }
        // Extras are chosen by the same test as the factory, so a default factory is always paired
        // with the owner's own extras.
        CreationExtras extras = hasDefaultFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        // The request is keyed by the KeyboardViewModel class within the owner's store, so
        // keyboards under the same owner get the same view model.
        KeyboardViewModel keyboardViewModel = (KeyboardViewModel) new ViewModelProvider(store, factory, extras).get(KeyboardViewModel.class);
        return keyboardViewModel;
    }
}
