/*
 * Drives a TV home screen of VOD category rows: a leanback grid fed by CategoryAdapter, a header
 * area switched by VodItemSwitcher, and a trailer player that fades in over the header image.
 * onCreate builds the adapter and asks the view model to load trailers. onViewReady binds the
 * views, builds the switcher and the player, then collects the view model's categories and uiState
 * in parallel coroutines. Each change of the current item cancels the previous trailer coroutine,
 * so only the latest selection can start playback. Subclasses supply data sources, click actions
 * and the continue-watching collection, and can insert or remove that row at index 0.
 */
package app.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.datastore.AppDataStore
import app.player.TrailerPlayerController
import app.ui.base.BaseFragment
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import actionevents.ActionHeaderListener
import animations.fade
import animations.scale
import appactions.AppAction
import categories.CategoryAdapter
import com.bumptech.glide.RequestManager
import com.live.livetvfree.R
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import databinding.FragmentVodBinding
import focus.attachFocus
import homeactions.HomeAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timesync.TimeSync
import uistate.UiState
import viewstate.ViewState
import velneno.VodItemSwitcher

/**
 * Generic over the concrete binding and a HomeViewModel subtype; it receives header events by
 * registering itself as actionListener in onCreate.
 */
abstract class SharedMainVodFragment<VB : ViewBinding, VM : HomeViewModel> :
    BaseFragment<VB, VM>(), ActionHeaderListener {
    companion object {
        /**
         * Slot of the continue-watching row; both row checks look only at this slot and match it
         * by category name.
         */
        const val ZERO_INDEX = 0
    }

    /**
     * Null until onViewReady builds it, so the header collector calls it with a safe call.
     */
    private var vodController: VodItemSwitcher? = null
    /**
     * Set in onCreate, so calling updateContinueWatching or removeContinueWatching before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var outerArrayAdapter: CategoryAdapter
    lateinit var trailerPlayer: TrailerPlayerController

    abstract val trailerSource: AppDataStore
    abstract val glide: RequestManager
    abstract val mainViewModel: MainViewModel

    abstract val onItemClick: (SharedVodModel) -> Unit
    abstract val onItemFocus: (SharedVodModel, Int) -> Unit

    /**
     * Holds the per-item coroutine started by the uiState collector; it is cancelled whenever the
     * current item changes.
     */
    protected var trailerJob: Job? = null
    /**
     * Holds the delayed load started by playVodTrailer, so a newer call cancels a still-pending
     * wait.
     */
    private var trailerLoadJob: Job? = null
    private lateinit var vodBinding: FragmentVodBinding
    /**
     * Categories reach the adapter only on the first non-empty emission; later emissions never
     * change its rows.
     */
    private var firstLoad = true

    /**
     * One instance is reused and only its items are replaced; its name is the key both row checks
     * compare against.
     */
    private val continueWatchingRow =
        PackagedVodCategory<SharedVodModel>("Continue watching", "", ArrayList())

    @SuppressLint("NotifyDataSetChanged")
    fun updateContinueWatching(cwList: List<SharedVodModel>) {
        // Copies the caller's list, so later changes to that list do not reach the row.
        val safeList = cwList.toList()
        continueWatchingRow.items = safeList
        // If slot 0 already holds the row, it is replaced and only that item is redrawn; otherwise
        // the row is inserted and everything is redrawn, shifting the former first category to
        // index 1.
        if (outerArrayAdapter.items.isNotEmpty() && (outerArrayAdapter.items[ZERO_INDEX] as PackagedVodCategory<*>).categoryName == "Continue watching") {
            outerArrayAdapter.items[ZERO_INDEX] = continueWatchingRow
            outerArrayAdapter.notifyItemChanged(ZERO_INDEX)
        } else {
            outerArrayAdapter.items.add(ZERO_INDEX, continueWatchingRow)
            outerArrayAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeContinueWatching() {
        // Removes the row only when slot 0 holds it by name; with an empty adapter or another row
        // there, nothing happens.
        if (outerArrayAdapter.items.isNotEmpty() && (outerArrayAdapter.items[ZERO_INDEX] as PackagedVodCategory<*>).categoryName == "Continue watching") {
            outerArrayAdapter.items.removeAt(ZERO_INDEX)
            outerArrayAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built here rather than in onViewReady, so its rows and the firstLoad flag
        // survive a rebuilt view.
        viewModel.handleAction(HomeAction.LoadTrailers)
        outerArrayAdapter = CategoryAdapter(viewModel, imageLoader, onItemClick, onItemFocus)
        actionListener = this
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        when (event) {
            is ActionHeaderEvent.ChangeTime -> TimeSync.offsetTime += event.time
            ActionHeaderEvent.ContentReload, ActionHeaderEvent.ContentStop -> {}
            ActionHeaderEvent.ExitApp -> requireActivity().finish()
            ActionHeaderEvent.RefreshLogin -> mainViewModel.handleAction(AppAction.TryAutoLogin)
            else -> {}
        }
    }

    /**
     * Swallows D-pad moves while the list is scrolling and moves focus
     * from the first row up to the search button.
     */
    override fun onKeyEvent(event: KeyEvent, activity: Activity): Boolean {
        when (event.keyCode) {
            // A Down press during a scroll is consumed, so focus cannot jump ahead of the list.
            KeyEvent.KEYCODE_DPAD_DOWN -> if (vodBinding.outerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (vodBinding.outerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    return true
                }
                val currentState = viewModel.uiState.value
                // The search button takes focus only when the view model reports row 0 and the
                // grid itself holds focus.
                if (currentState.focus.row == 0 && vodBinding.outerRecyclerView.hasFocus()) {
                    vodBinding.vodSearch.requestFocus()
                    return true
                }
            }
        }
        // The base handler still runs, but false is returned either way, so the key goes on to
        // default handling.
        super.onKeyEvent(event, activity)
        return false
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        initViews()

        vodBinding = FragmentVodBinding.bind(binding.root).apply {
            vodTrailerPlayer.videoSurfaceView?.scale(1.35f, 100)
            outerRecyclerView.adapter = outerArrayAdapter
            outerRecyclerView.setItemAlignmentOffsetPercent(-1f)
            outerRecyclerView.windowAlignmentOffsetPercent = -1f
            outerRecyclerView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE)
            outerRecyclerView.requestFocus()
            // The favourite button uses index 0 and the search button index 1; on focus each goes
            // fully opaque and fades its label in, and on losing focus it drops to half alpha and
            // fades the label out.
            vodFavorite.setOnClickListener(HomeClickListener(this@SharedMainVodFragment, 0))
            vodFavorite.attachFocus(
                focus = {
                    vodFavorite.alpha = 1f
                    favoriteText.fade(1f, 350)
                },
                defocus = {
                    vodFavorite.alpha = .5f
                    favoriteText.fade(0f, 350)
                }
            )
            vodSearch.setOnClickListener(HomeClickListener(this@SharedMainVodFragment, 1))
            vodSearch.attachFocus(
                focus = {
                    vodSearch.alpha = 1f
                    searchText.fade(1f, 350)
                },
                defocus = {
                    vodSearch.alpha = .5f
                    searchText.fade(0f, 350)
                }
            )
        }

        // Gets the fragment's lifecycleScope, not the view's, unlike the collectors below.
        vodController = VodItemSwitcher(
            viewModel,
            lifecycleScope,
            vodBinding,
            imageLoader
        )

        // The start and stop callbacks cross-fade the header image and the player view over 250,
        // so exactly one of them shows.
        trailerPlayer = TrailerPlayerController(
            lifecycle,
            requireContext(),
            onStart = {
                vodBinding.vodImage.fade(0f, 250)
                vodBinding.vodTrailerPlayer.fade(1f, 250)
            },
            onStop = {
                vodBinding.vodImage.fade(1f, 250)
                vodBinding.vodTrailerPlayer.fade(0f, 250)
            }
        )
        // Connects the player view to the controller's player; without this the trailer would have
        // no surface.
        vodBinding.vodTrailerPlayer.player = trailerPlayer.country.player

        viewLifecycleOwner.lifecycleScope.i {
            // Read once per view creation; a null setting counts as enabled.
            trailerEnabled = trailerSource.previewTrailers() ?: true
            launch {
                viewModel.categories
                    .collect { categories ->
                        val safeList = categories.toList()
                        // Empty emissions are ignored. For example, 6 categories trigger
                        // loadMoreCwItems and 5 do not; because it suspends, the collector waits
                        // for it before taking the next emission.
                        if (categories.isNotEmpty()) {
                            if (firstLoad) {
                                // only add the categories once
                                outerArrayAdapter.items.addAll(ZERO_INDEX, safeList)
                                outerArrayAdapter.notifyDataSetChanged()
                                firstLoad = false
                            }
                            if (categories.size > 5) {
                                loadMoreCwItems()
                            }
                        }
                    }
            }
            launch {
                viewModel.uiState.collect { currentState ->
                    // check if player changed
                    if (currentState.current.item != currentState.previous.item) {
                        trailerJob?.cancel()
                        trailerJob = launch {
                            when (val item = currentState.current.item) {
                                is ViewState.ItemID.VodItem -> playVodTrailer(item.vod)
                                is ViewState.ItemID.None -> {
                                    // Waits a second before fading out, so moving to a new item
                                    // within that time cancels this job and the player never
                                    // blinks.
                                    delay(1000)
                                    vodBinding.vodTrailerPlayer.fade(0f, 250)
                                    trailerPlayer.country.player.p0()
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            launch {
                // The header follows the selected item.
                viewModel.uiState.map { it.vod }.distinctUntilChanged().filter { it != app.vod2.VodMapper.seeMoreItem }
                    .collect { vodController?.switch(it) }
            }
            launch {
                viewModel.uiState.collect { state ->
                    when (val uiState = state.uiState) {

                        is UiState.UiStateLoading -> {
                            vodBinding.progress.visibility = View.VISIBLE
                            vodBinding.infoText.visibility = View.VISIBLE
                            // An earlier failure's text and graphic go with the new load.
                            vodBinding.infoText.text = ""
                            vodBinding.infoGraphic.visibility = View.GONE
                        }

                        is UiState.UiStateError -> {
                            vodBinding.progress.visibility = View.GONE
                            vodBinding.infoText.visibility = View.VISIBLE
                            // Shows the error's message together with the fetch-failure graphic.
                            vodBinding.infoText.text = uiState.message
                            vodBinding.infoGraphic.visibility = View.VISIBLE
                            vodBinding.infoGraphic.setImageResource(R.drawable.ic_fetch_fail)
                        }

                        is UiState.UiStateSuccess -> {
                            // Success hides all three, leaving only the rows visible.
                            vodBinding.progress.visibility = View.GONE
                            vodBinding.infoText.visibility = View.GONE
                            vodBinding.infoGraphic.visibility = View.GONE
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun playVodTrailer(item: SharedVodModel) {
        // With trailers disabled, the player is left exactly as it is.
        if (!trailerEnabled) return
        vodBinding.vodTrailerPlayer.fade(0f, 250)
        trailerPlayer.country.player.p0()
        // try to load vod trailer if we have it
        trailerLoadJob?.cancel()
        trailerLoadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Waiting 2.5 s means fast scrolling cancels each pending load; items without a
            // trailer, or devices below API 24, end with the player faded out.
            delay(2500)
            item.trailer?.let { trailerUrl ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    trailerPlayer.country.play(trailerUrl)
                }
            }
        }
    }

    /**
     * Starts as true and is overwritten from trailerSource in onViewReady.
     */
    private var trailerEnabled = true

    abstract val onFavoriteClick: () -> Unit

    abstract val onSearchClick: () -> Unit

    abstract fun initViews()

    /**
     * Called from the categories collector whenever an emission has more than five categories.
     */
    abstract suspend fun collectCwList()

    /** The image loader, the same as glide. */
    val imageLoader: RequestManager get() = glide

    /** Loads the continue-watching row, the same as collectCwList. */
    suspend fun loadMoreCwItems() = collectCwList()

    /** The favourite button's click action. */
    val mainController = HomeClickController { onFavoriteClick() }

    /** The search button's click action. */
    val detailController = HomeClickController { onSearchClick() }
}
