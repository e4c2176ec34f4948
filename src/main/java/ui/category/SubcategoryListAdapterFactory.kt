package ui.category

import androidx.fragment.app.FragmentActivity
import app.ui.binding.CategoryPanelBinding
import com.bumptech.glide.RequestManager
import com.cyleto.ui.live_v2.LiveViewModel
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel
import com.cyleto.ui.viewmodels.main.MainViewModel
import databinding.FragmentLiveBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the live screen's category panel from the screen's own binding, scope, image loader and
 * activity, under the argument names the live screen passes them by. The dialogs open on the
 * activity's fragment manager; the update jobs run in the given scope.
 */
fun SubcategoryListAdapter(
    liveViewModel: LiveViewModel,
    mainViewModel: MainViewModel,
    binding: FragmentLiveBinding,
    vm: SubcategoryViewModel,
    uiScope: CoroutineScope,
    layoutGlide: RequestManager,
    activity: FragmentActivity?,
): SubcategoryListAdapter<FragmentActivity> {
    val panelScope = object : CoroutineScope {
        override val coroutineContext = uiScope.coroutineContext
    }
    return SubcategoryListAdapter(
        liveViewModel, mainViewModel, CategoryPanelBinding(binding), vm, panelScope, layoutGlide,
        requireNotNull(activity) { "The category panel needs the screen's activity" },
    )
}
