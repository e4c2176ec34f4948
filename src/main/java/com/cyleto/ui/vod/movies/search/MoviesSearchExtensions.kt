package com.cyleto.ui.vod.movies.search

import app.vod.VodSearchViewModel
import filters.FiltersState
import models.KeyboardFilter
import search.SearchState
import states.KeyboardState
import uistate.UiState

/** The failure's message. */
val UiState.UiStateError.msg: String get() = message

/** The chosen genre filter, or null for all. */
val FiltersState.fGenre: KeyboardFilter? get() = secondaryFilter

/** The chosen language filter, or null for all. */
val FiltersState.fRating: KeyboardFilter? get() = primaryFilter

/** The typed query, empty when nothing is typed. */
val FiltersState.fQuery: String get() = (this as? KeyboardState)?.input ?: ""

/** Searches the url with the default search state: no query and all languages and genres. */
fun VodSearchViewModel<*>.search(baseSearchUrl: String) =
    search(baseSearchUrl, SearchState(null, null, null, 7, null))
