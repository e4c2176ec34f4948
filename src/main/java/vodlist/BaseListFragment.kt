package vodlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import app.ui.vod.BaseVodFragment
import app.vod.ui.VodAdapter
import app.vod2.SharedVodModel
import com.cyleto.domain.model.vod.series.Series
import databinding.FragmentAllVodBinding
import series.BaseSeriesViewModel

/**
 * A paged list of series in the VOD list screen: subclasses give the binding, the view model,
 * the first load and what a click opens.
 */
abstract class BaseListFragment : BaseVodFragment<Series, BaseSeriesViewModel>(), d1.o_2, k1.j, k1.w0 {

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllVodBinding

    abstract fun obtainViewModel(): ViewModel

    abstract fun loadSeries()

    abstract fun openSeries(item: SharedVodModel)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllVodBinding
        get() = bindingInflater()

    override val viewModel: BaseSeriesViewModel
        get() = obtainViewModel() as BaseSeriesViewModel

    override fun loadInitialData() = loadSeries()

    override fun onVodItemClick(vod: SharedVodModel) = openSeries(vod)

    fun getAdapter(): VodAdapter = vodAdapter

    // The view model and argument producers of the Java list screens read the fragment through
    // these short names. The list screens are not injected themselves: their view models come from
    // the activity's factory, which creates every view model of the app, in this fragment's store
    // and with its extras.
    override fun m(): k1.u0_2.b_2 = d1.r0_2.factory(requireActivity().defaultViewModelProviderFactory)

    override fun n(): l1.a_2 = l1.a_2(defaultViewModelCreationExtras)

    override fun u(): androidx.lifecycle.ViewModelStore = viewModelStore
}
