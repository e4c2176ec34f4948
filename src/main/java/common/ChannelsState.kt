package common

import app.model.SubCategory
import uistate.UiState

/**
 * Everything that decides which channels of the current category are listed.
 */
data class ChannelsState(
    val uiState: UiState,
    val subCategory: Pair<SubCategory, Int>?,
    val type: String,
    val favoritesOnly: Boolean,
    val reload: Boolean
)
