package vodsearch

import androidx.lifecycle.ViewModel
import app.vod.ui.VodAdapter
import app.vod2.SharedVodModel
import com.bumptech.glide.RequestManager
import filters.FiltersState

/**
 * A VOD search screen under the names the movie search uses: the image loader (glide), the first
 * search (loadIfNeeded), the results collector (observeItems), the next page load
 * (retryListener) and what a keyboard change does (filtersListener).
 */
abstract class SharedVodSearchFragment<VM : ViewModel> : app.vod.search.SharedVodSearchFragment<VM>() {
    /** The screen's injected members come from the activity's component when it attaches. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (this is com.cyleto.ui.vod.movies.search.MoviesSearchFragment) {
            dagger.hilt.EntryPoints.get(requireActivity(), app.di.ScreenInjector::class.java).injectMoviesSearchFragment(this)
        }
    }


    abstract var glide: RequestManager

    abstract val retryListener: () -> Unit

    abstract val filtersListener: (FiltersState) -> Unit

    abstract fun loadIfNeeded()

    abstract suspend fun observeItems()

    /** The result list's adapter, with the items typed as VOD items. */
    val adapter: SearchResults get() = SearchResults(getSearchAdapter())

    /** The search result list of a VodAdapter. */
    class SearchResults(private val vodAdapter: VodAdapter) {

        /** The items shown now. */
        val currentList: List<Any?> get() = vodAdapter.currentList

        /** Shows the given items, diffing them against the current list in the background. */
        fun submitList(items: List<SharedVodModel>) = vodAdapter.submitList(items)
    }

    override fun getRequestManager(): RequestManager = glide

    override fun getLoadMoreHandler(): () -> Unit = retryListener

    override fun getItemClickListener(): (FiltersState) -> Unit = filtersListener

    override fun initViews() = loadIfNeeded()

    override suspend fun awaitSearchResults() = observeItems()
}
