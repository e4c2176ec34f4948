package vodlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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
abstract class BaseListFragment : BaseVodFragment<Series, BaseSeriesViewModel>() {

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

    // The list screens are not injected themselves: their view models come from the activity's
    // factory, which creates every view model of the app, in this fragment's store and with its
    // extras.
    override fun m(): ViewModelProvider.Factory = requireActivity().defaultViewModelProviderFactory
}
