package k1;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * ViewModelStoreOwner under its short name: u() is getViewModelStore().
 */
public interface w0 extends ViewModelStoreOwner {

    ViewModelStore u();
}
