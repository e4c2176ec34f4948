package b;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's viewModelScope under the name the subcategory loader call uses.
 */
public final class m_2 {
    private m_2() {
    }

    public static CoroutineScope d(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
