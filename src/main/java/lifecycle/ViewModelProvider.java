package lifecycle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The lifecycle ViewModelProvider under the name the keyboard's view model lookup uses. It is the
 * library provider; the nested NewInstanceFactory keeps its shared instance in sInstance, where
 * that lookup creates it on first use.
 */
public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {

    public ViewModelProvider(ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    /**
     * The library factory that creates view models through their no-argument constructors.
     */
    public static class NewInstanceFactory extends androidx.lifecycle.ViewModelProvider.NewInstanceFactory {
        /** The shared instance; null until a caller creates it. */
        public static NewInstanceFactory sInstance;
    }
}
