/*
 * Holds the live channel screen's state as StateFlows and turns UI events into updates of them.
 * Picking a category makes uiState fetch that category's channels from the repository into the
 * channels field. From there channelsState joins the result with the sub-category, type,
 * favourites-only and reload flags; channelList passes them to saveHistory to get the visible list
 * and keeps the selection index in line with it; updatedChannels then runs that list and the
 * search filter through updateFavorites. Events enter through onEvent, which is also reached by
 * sendEvent and dispatch, and mostly write the private flows so this chain recomputes. Favourite
 * toggles and channel changes run as coroutines on the IO dispatcher and receive this view model.
 */
package com.cyleto.ui.live_v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import results.ApiResult
import common.ChannelsState
import app.data.remote.ContentApi
import app.live.addChannelToFavorite
import live.ChangeChannel
import live.ChangeChannelWithSearch
import app.live.LiveEvent
import app.live.removeChannelFromFavorite
import app.model.Category
import app.model.CategoryDefaults
import app.model.Channel
import app.model.ChannelDefaults
import app.model.SubCategory
import search.SearchFilter
import security.PinState
import sort.SortOrder
import uistate.UiState
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import intents.LiveIntent
import kotlinx.coroutines.flow.filter
import playerstate.PlayerState
import state.ScreenMode

/**
 * Takes a ContentApi for every data call and AppDispatchers, whose io dispatcher runs the flow
 * chains and the launched coroutines.
 */
class LiveViewModel(
    val repository: ContentApi,
    val dispatchers: AppDispatchers,
) : ViewModel() {

    private val _searchVisible = MutableStateFlow(false)
    val searchVisible = _searchVisible.asStateFlow()

    /**
     * Holds the chosen category and the position it was chosen at. CategoryDefaults.EMPTY with -1
     * means none is chosen yet, which CategoriesLoaded checks before picking a default.
     */
    private val _category = MutableStateFlow(Pair(CategoryDefaults.EMPTY, -1))
    val category = _category.asStateFlow()

    /**
     * Null means the whole category. selectCategory resets it to null, and PositionChanged takes a
     * different change path when it is set.
     */
    private val _subCategory = MutableStateFlow<Pair<SubCategory, Int>?>(null)
    val subCategory = _subCategory.asStateFlow()

    /**
     * The second value flips on each selectChannel call, so picking the same channel twice still
     * yields a new pair and a new emission.
     */
    private val _expandedChannel = MutableStateFlow(Pair(ChannelDefaults.EMPTY, false))
    val expandedChannel = _expandedChannel.asStateFlow()

    /**
     * The second value is the force argument of the last selectChannel call.
     */
    private val _selectedChannel = MutableStateFlow(Pair(ChannelDefaults.EMPTY, false))
    val selectedChannel = _selectedChannel.asStateFlow()

    /**
     * Index of the selected channel in channelList, or -1 when it is not in the list or belongs to
     * another category; Up and Down step from it.
     */
    private val _currentIndex = MutableStateFlow(-1)
    val currentIndex = _currentIndex.asStateFlow()

    private val _searchFilter = MutableStateFlow(SearchFilter())
    val searchFilter = _searchFilter.asStateFlow()

    /**
     * Starts as "ALL". PositionChanged compares against that exact uppercase text, so type values
     * must be uppercase to match.
     */
    private val _typeFilter = MutableStateFlow("all".uppercase())
    val typeFilter = _typeFilter.asStateFlow()

    private val _favoritesOnly = MutableStateFlow(false)
    val favoritesOnly = _favoritesOnly.asStateFlow()

    /**
     * Only its changes matter: Refresh flips it so channelsState combines again with unchanged
     * filters.
     */
    private val _reloadState = MutableStateFlow(false)

    /**
     * The full, unfiltered channel list of the current category, written by uiState on each fetch.
     * ChannelsUpdated and the ChangeChannel path read it instead of channelList.
     */
    var channels = emptyList<Channel>()

    private val _types = MutableStateFlow(emptyList<String>())
    val types = _types.asStateFlow()

    private val _sortOrder = MutableStateFlow(SortOrder.Default)
    val sortOrder = _sortOrder.asStateFlow()
    private val _page = MutableStateFlow(Pair(0, false))
    val page = _page.asStateFlow()

    private val _playerState = MutableStateFlow<PlayerState>(PlayerState.ChannelList)
    val playerState = _playerState.asStateFlow()

    /** Full screen whenever the channel list is not shown. */
    val screenMode = playerState.map { if (it == PlayerState.ChannelList) ScreenMode.Normal else ScreenMode.FullScreen }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenMode.Normal)

    // The filters picked on the search keyboard; FiltersChanged replaces them.
    private val _filtersState = MutableStateFlow(filters.FiltersState(null, null))
    @JvmField val filtersState = _filtersState.asStateFlow()

    private val _statisticsVisible = MutableStateFlow(false)
    val visible = _statisticsVisible.asStateFlow()

    /** Position of the last channel whose favourite flag changed; the flag flips on every change. */
    val favoriteUpdate = MutableStateFlow(Pair(-1, false))

    /** The player's channel; favourite changes rebuild it. */
    val playerChannel = _expandedChannel

    // Other names the live screen's classes use for the flows above.
    @JvmField val currentChannel = selectedChannel
    @JvmField val playingChannel = selectedChannel
    @JvmField val focusedItem = expandedChannel
    @JvmField val selectedChannelIndex = currentIndex
    @JvmField val selectedCategory = category
    @JvmField val selectedItem = category
    @JvmField val selectedType = typeFilter
    @JvmField val selection = subCategory


    /**
     * Restarts the fetch each time category emits: it emits Loading, then Error, Empty or Success
     * from searchContent, and keeps channels in step so later steps see the same list. Eager
     * sharing starts the fetch at construction, with Empty as the first value.
     */
    val uiState = flow<UiState> {
        category.collect { searchCategory ->
            emit(UiState.UiStateLoading)
            when (val result = repository.searchContent(searchCategory.first)) {
                is ApiResult.ResultError -> {
                    channels = emptyList()
                    // A null message falls back to a fixed text.
                    emit(UiState.UiStateError(result.message ?: "Failed to get channels"))
                }

                is ApiResult.ResultSuccess -> {
                    val data = result.data
                    if (data.isNullOrEmpty()) {
                        channels = emptyList()
                        emit(UiState.Empty)
                        // Only ends the handling of this category; collection goes on, and the
                        // next category emission fetches again.
                        return@collect
                    }
                    channels = data
                    emit(UiState.UiStateSuccess(channels))
                }
            }
        }
    }.flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Empty)

    // apply tab filters changes like sub category, type filter and favorites only with UI changes from uiState
    val channelsState =
        combine(
            uiState,
            subCategory,
            typeFilter,
            favoritesOnly,
            _reloadState,
            ::ChannelsState
        )
            .debounce(100) // Wait for 100ms of inactivity before processing, if necessary
            .distinctUntilChanged()


    //Now put the live channel list from all, favorite, sub categories etc...
    val channelList = flow {
        // Runs for each distinct filter combination after 100 ms of quiet. saveHistory gets the
        // full channels plus the category id and filters, and its result becomes the visible list.
        channelsState.collect { state ->
            Logger.log("AllChannelList: ${channels.size}")
            val newChannels = repository.saveHistory(
                channels, category.value.first.id,
                state.subCategory?.first, state.type, state.favoritesOnly
            )
            // The first non-empty list with nothing selected auto-selects its first channel at
            // index 0, which also flips the expanded flag.
            if (expandedChannel.value.first == ChannelDefaults.EMPTY && newChannels.isNotEmpty()) {
                selectChannel(newChannels.first(), 0, false)
            }

            // Recomputes the index after the list changes, and indexOf gives -1 when the selected
            // channel is filtered out. Example: a selected channel third in the new list gives 2,
            // while one from another category gives -1.
            if (expandedChannel.value.first.categoryId == category.value.first.id) {
                val index = newChannels.indexOf(expandedChannel.value.first)
                _currentIndex.value = index
            } else {
                _currentIndex.value = -1
            }
            emit(newChannels)
        }
    }.flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())


    //now apply search filter if available to go for final updated UI list
    val updatedChannels = combine(
        searchFilter,
        channelList,
        ::Pair
    )
        .debounce(250) // Wait for 250ms of inactivity before processing, if necessary
        .distinctUntilChanged()
        .map { (filter, filteredChannels) ->
            repository.updateFavorites(
                filteredChannels,
                filter.query,
                filter.active
            )
        }
        .flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Another name for the searched list, which waits for 250 ms of quiet over searchFilter and
     * channelList changes, then passes the query and active flag to updateFavorites.
     */
    @JvmField val searchResults = updatedChannels

    /** The screen state with the selected channel, emitted only while the player is full screen. */
    val channelInfo = combine(playerState, selectedChannel) { state, selected -> state to selected.first }
        .filter { it.first != PlayerState.ChannelList }

    /**
     * sendEvent and both dispatch overloads all end in onEvent.
     */
    fun sendEvent(event: LiveEvent) = onEvent(event)

    fun dispatch(event: LiveEvent) = onEvent(event)

    /**
     * Maps list intents onto state changes: ChangeOrder becomes PositionChanged with the same
     * index.
     */
    fun dispatch(intent: LiveIntent) {
        when (intent) {
            is LiveIntent.ChangeOrder -> onEvent(LiveEvent.PositionChanged(intent.index))
            // The first section is the player.
            is LiveIntent.SelectSection -> _playerState.value = PlayerState.Player
        }
    }

    /**
     * With a null index the position is looked up in channelList's current value, giving -1 if the
     * channel is absent. Sets the expanded pair, the selected pair and the index together, and
     * returns the position used.
     */
    fun selectChannel(channel: Channel, index: Int?, force: Boolean): Int {
        val position = index ?: channelList.value.indexOf(channel)
        // every selection flips the expanded flag
        _expandedChannel.update { Pair(channel, !it.second) }
        _selectedChannel.value = Pair(channel, force)
        _currentIndex.value = position
        return position
    }

    fun onEvent(event: LiveEvent) {
        when (event) {
            is LiveEvent.CategorySelected -> {
                selectCategory(event.category, event.position)
            }

            is LiveEvent.SubCategorySelected -> {
                // Unlike selectCategory, this keeps the event's sub-category instead of clearing
                // it; the category write restarts the fetch in uiState.
                _category.value = event.category
                _subCategory.value = event.subCategory
            }

            is LiveEvent.SelectType -> {
                _typeFilter.value = event.type
            }

            is LiveEvent.FavoriteToggled -> {
                val channel = event.channel
                val pos = event.position
                // The channel's current flag picks the direction: a favourite is removed and any
                // other is added. Both run on IO with this view model and the position.
                if (channel.favorite) {
                    viewModelScope.launch(
                        dispatchers.io,
                        block = { removeChannelFromFavorite(
                            channel.id,
                            this@LiveViewModel,
                            pos
                        ) }
                    )
                } else {
                    viewModelScope.launch(
                        dispatchers.io,
                        block = { addChannelToFavorite(
                            channel.id,
                            this@LiveViewModel,
                            pos
                        ) }
                    )
                }
            }

            is LiveEvent.Search -> {
                // Keeps any other SearchFilter fields and replaces only active and query;
                // updatedChannels picks the change up after its 250 ms debounce.
                _searchFilter.update { current ->
                    current.copy(
                        active = event.active,
                        query = event.query
                    )
                }
            }


            LiveEvent.Down -> {
                // Steps down and wraps to the top. Example with 5 channels: index 4 gives c = 5,
                // which is out of range, so index 0 is selected; index -1 gives c = 0. An empty
                // list selects nothing.
                val c = _currentIndex.value + 1
                if (c > -1 && c < channelList.value.size) selectChannel(channelList.value[c], c, false)
                else if (c >= channelList.value.size - 1 && channelList.value.isNotEmpty()) selectChannel(channelList.value[0], 0, false)

            }

            LiveEvent.Up -> {
                // Steps up and wraps to the bottom. Example with 5 channels: index 0 gives c = -1,
                // so index 4 is selected. Index -1 does the same, since c = -2 is also below 0.
                val c = _currentIndex.value - 1
                if (c > -1 && c < channelList.value.size) selectChannel(channelList.value[c], c, false)
                else if (c < 0 && channelList.value.isNotEmpty()) selectChannel(
                    channelList.value[channelList.value.size - 1],
                    channelList.value.size - 1,
                    false
                )

            }

            LiveEvent.ToggleFavoritesOnly -> {
                _favoritesOnly.update { !it }
            }

            LiveEvent.Reset -> {
                // Turns favourites-only off only when it is on, then sets the type back to ALL;
                // both feed channelsState.
                if (_favoritesOnly.value) {
                    _favoritesOnly.update { !it }
                }
                _typeFilter.value = "all".uppercase()
            }

            LiveEvent.ToggleSearchVisible -> {
                _searchVisible.update { !it }
            }

            LiveEvent.ChannelsUpdated -> {
                Logger.log("updating types list ::: ")
                // Builds the type tabs from the full category list, not the filtered one: ALL
                // comes first, then each type uppercased once. Example: types live, Live and movie
                // give ALL, LIVE, MOVIE.
                _types.value = (listOf("ALL") + channels.map { it.type.uppercase() }).distinct()
            }

            is LiveEvent.CategoriesLoaded -> {
                val categories = event.categories
                // Picks a default only while no category is chosen: the second category when there
                // are at least two, else the only one. Example: three categories select the one at
                // index 1.
                if (_category.value.first == CategoryDefaults.EMPTY && categories.isNotEmpty()) {
                    val c = if (categories.size > 1) 1 else 0
                    selectCategory(if (c == 0) categories.first() else categories[c], c)
                }
            }

            is LiveEvent.SortOrderChanged -> {
                _sortOrder.value = event.order
            }

            is LiveEvent.PositionChanged -> {
                // Ignores the same index, and also a negative target or current index.
                if (event.index != currentIndex.value) {
                    if (event.index >= 0 && currentIndex.value >= 0) {
                        // With a sub-category, the change runs only when the target is inside
                        // channelList, favourites-only is off and the type is ALL. Without one,
                        // the target is checked against the full channels list. Both launch on IO
                        // with the current and target index.
                        if (_subCategory.value != null) {
                            if (event.index < channelList.value.size && !favoritesOnly.value && typeFilter.value == "ALL") {
                                viewModelScope.launch(
                                    dispatchers.io,
                                    block = ChangeChannelWithSearch(
                                        this@LiveViewModel,
                                        currentIndex.value,
                                        event.index
                                    )
                                )
                            }
                        } else {
                            if (event.index < channels.size) {
                                viewModelScope.launch(
                                    dispatchers.io,
                                    block = ChangeChannel(
                                        this@LiveViewModel,
                                        currentIndex.value,
                                        event.index
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is LiveEvent.SelectChannel -> {
                // Sets only the index; the expanded and selected channels stay as they were.
                _currentIndex.value = event.position
            }

            is LiveEvent.ProtectedCategorySelected -> {
                val c = event.category
                val p = event.position
                // Acts only when the current category's id is 12345 and PinState.pinVerified is
                // false. It then clears the selection with an empty channel at index 0 and
                // switches to the event's category.
                if (category.value.first.id == 12345) {
                    if (!PinState.pinVerified) {
                        selectChannel(ChannelDefaults.EMPTY, 0, false)
                        selectCategory(c, p)
                    }
                }
            }

            is LiveEvent.SelectCategory -> selectCategory(event.category, event.position)

            is LiveEvent.ChannelLongClick -> onEvent(LiveEvent.FavoriteToggled(event.channel, event.position))

            // Flipping the flag gives channelsState a new combination, so channelList reruns
            // saveHistory without refetching the category.
            LiveEvent.Refresh -> _reloadState.update { !it }

            is LiveEvent.StateChanged -> _playerState.value = event.state

            // Opening the player shows it full screen with the channel snackbar.
            is LiveEvent.Open -> _playerState.value = PlayerState.SnackBar

            // Flips the flag exposed as visible.
            LiveEvent.ToggleStatistics -> _statisticsVisible.update { !it }

            is LiveEvent.FiltersChanged ->
                _filtersState.value = filters.FiltersState(event.primaryFilter, event.secondaryFilter)
        }
    }

    /**
     * Setting the category restarts uiState's fetch. The sub-category is cleared so the old one
     * never filters the new list.
     */
    fun selectCategory(category: Category, position: Int) {
        _category.value = Pair(category, position)
        _subCategory.value = null
    }

}
