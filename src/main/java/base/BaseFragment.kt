package base

import androidx.viewbinding.ViewBinding
import app.datastore.AppDataStore
import app.ui.home.HomeViewModel
import app.ui.home.SharedMainVodFragment
import app.vod2.SharedVodModel

/**
 * A VOD home screen under the names the movie home uses: its view model (movieViewModel), the
 * stored settings (dataStore), what a click and a focus change on a row item do, the two header
 * buttons' actions (viewAllClickAction for the favourite button, playClickAction for the search
 * button) and the first fill of the rows (refreshContent).
 */
abstract class BaseFragment<VB : ViewBinding, VM : HomeViewModel> : SharedMainVodFragment<VB, VM>() {
    /** The screen's injected members come from the activity's component when it attaches. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (this is com.cyleto.ui.vod.movies.main.MainMoviesFragment) {
            dagger.hilt.EntryPoints.get(requireActivity(), app.di.ScreenInjector::class.java).injectMainMoviesFragment(this)
        }
    }


    abstract val movieViewModel: VM

    abstract var dataStore: AppDataStore

    abstract val itemClickAction: (item: SharedVodModel) -> Unit

    abstract val itemLongClickAction: (item: SharedVodModel, position: Int) -> Unit

    abstract val playClickAction: () -> Unit

    abstract val viewAllClickAction: () -> Unit

    abstract fun refreshContent()

    override val viewModel: VM get() = movieViewModel

    override val trailerSource: AppDataStore get() = dataStore

    override val onItemClick: (SharedVodModel) -> Unit get() = itemClickAction

    override val onItemFocus: (SharedVodModel, Int) -> Unit get() = itemLongClickAction

    override val onFavoriteClick: () -> Unit get() = viewAllClickAction

    override val onSearchClick: () -> Unit get() = playClickAction

    override fun initViews() = refreshContent()

    /** Shows the continue-watching row with the given items. */
    fun showItems(items: List<SharedVodModel>) = updateContinueWatching(items)

    /** Removes the continue-watching row. */
    fun showEmptyState() = removeContinueWatching()

    /** Starts the focused item's trailer after a short stay. */
    fun onItemLongClick(item: SharedVodModel) = playVodTrailer(item)
}
