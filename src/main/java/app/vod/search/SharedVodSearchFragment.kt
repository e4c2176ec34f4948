/*
 * Base for VOD search screens. Subclasses supply the image loader, the result, click and load-more
 * handlers, the main view model and the code that waits for search results, and this class wires
 * them into a grid inside the filter keyboard. The adapter is built in onCreate and configured in
 * onViewReady, so onCreate must run first. The class also reacts to header actions such as time
 * shifts, app exit and login refresh, and holds back key events while the result list is
 * scrolling.
 */
package app.vod.search

import actionevents.ActionHeaderListener
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import app.logging.Logger
import app.main.MainEvent
import app.time.TimeOffset
import app.ui.base.BaseFragment
import app.ui.keyboard.KeyboardEvent
import app.vod.filter.FilterOptions
import app.vod.ui.VodAdapter
import app.vod2.SharedVodModel
import com.bumptech.glide.RequestManager
import com.live.livetvfree.R
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentSearchBinding

abstract class SharedVodSearchFragment<VM : ViewModel> : BaseFragment<FragmentSearchBinding, VM>(), ActionHeaderListener {

    private lateinit var searchAdapter: VodAdapter

    private val inflater = FragmentSearchInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is built here rather than in a field initializer because it needs the subclass
        // handlers, and onViewReady reads it later.
        searchAdapter = VodAdapter(getRequestManager(), getSearchResultHandler())
        actionListener = this
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        when (event) {
            is ActionHeaderEvent.ChangeTime -> {
                // Adds event.time to the shared offset, so successive change events accumulate.
                TimeOffset.value += event.time
            }
            ActionHeaderEvent.ContentReload, ActionHeaderEvent.ContentStop -> {}
            ActionHeaderEvent.ExitApp -> {
                requireActivity().finish()
            }
            ActionHeaderEvent.RefreshLogin -> {
                getMainViewModel().onEvent(MainEvent.RefreshLogin)
            }
        }
    }

    abstract fun initViews()

    abstract suspend fun awaitSearchResults()

    abstract fun getRequestManager() : RequestManager

    abstract fun getLoadMoreHandler() : () -> Unit

    abstract fun getItemClickListener() : (KeyboardEvent) -> Unit

    abstract fun getSearchResultHandler() : (SharedVodModel) -> Unit

    abstract fun getMainViewModel() : MainViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding get() {
        // The container is forced non-null, so inflating this binding without a parent view
        // throws.
        return { layoutInflater, container, attachToParent -> inflater(layoutInflater, container!!, attachToParent) }
    }

    override fun onViewReady() {
        initViews()

        binding.apply {
            vodFilterKeyboard.configureLists(
                adapter = searchAdapter,
                layoutManager = GridLayoutManager(requireContext()),
                isLive = false,
                seasonOptions = FilterOptions.SEASON_OPTIONS.toList(),
                episodeOptions = FilterOptions.EPISODE_OPTIONS.toList(),
                onLoadMore = getLoadMoreHandler(),
                listener = getItemClickListener()
            )
        }

        viewLifecycleOwner.lifecycleScope.i {
            awaitSearchResults()
        }

    }

    /**
     * The base handler gets the key only while the list is idle, and false is returned. While the
     * list is scrolling, true is returned, so the key counts as handled and is dropped.
     */
    override fun onKeyEvent(event: KeyEvent, activity: Activity): Boolean {
        Logger.log("ScrollState = ${binding.vodFilterKeyboard.listViewScrollState != SCROLL_STATE_IDLE}")
        if (binding.vodFilterKeyboard.listViewScrollState == SCROLL_STATE_IDLE) {
            super.onKeyEvent(event, activity)
            return false
        }
        return true
    }

    fun getSearchAdapter() = searchAdapter

    object FragmentSearchInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentSearchBinding
    {
        override fun invoke(
            layoutInflater: LayoutInflater,
            container: ViewGroup,
            attachToParent: Boolean
        ): FragmentSearchBinding {
            // The view is inflated detached and added by hand only when attachToParent is true, so
            // it is attached at most once.
            val view = layoutInflater.inflate(R.layout.fragment_search, container, false)

            if (attachToParent) {
                container.addView(view)
            }

            val binding = FragmentSearchBinding.bind(view)

            return binding
        }
    }

}
