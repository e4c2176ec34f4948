package lifecycle;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import kotlin.jvm.functions.Function1;

/**
 * The view model store owner a view carries in the view tree (set by its fragment or activity), or
 * null. The library lookup also looks at the view's ancestors, so on a walk up from a view the
 * first owner found is the same either way.
 */
public final class StoreOwnerFromTagFunction implements Function1<View, ViewModelStoreOwner> {
    public static final StoreOwnerFromTagFunction INSTANCE = new StoreOwnerFromTagFunction();

    private StoreOwnerFromTagFunction() {
    }

    @Override
    public ViewModelStoreOwner invoke(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
