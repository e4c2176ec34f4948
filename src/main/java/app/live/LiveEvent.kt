package app.live

import app.model.Category
import app.model.Channel
import app.model.SubCategory
import app.navigation.Destination
import playerstate.PlayerState
import sort.SortOrder

/**
 * Everything the live screen tells LiveViewModel. Several callers use different names for the
 * same request; LiveViewModel.onEvent handles them together.
 */
sealed class LiveEvent {
    data class CategorySelected(val category: Category, val position: Int) : LiveEvent()

    /** Sent by the channel helper when the main response arrives; same as CategorySelected. */
    data class SelectCategory(val category: Category, val position: Int) : LiveEvent()

    data class SubCategorySelected(
        val category: Pair<Category, Int>,
        val subCategory: Pair<SubCategory, Int>
    ) : LiveEvent()

    data class SelectType(val type: String) : LiveEvent()

    data class FavoriteToggled(val channel: Channel, val position: Int) : LiveEvent()

    data class ChannelLongClick(val channel: Channel, val position: Int) : LiveEvent()

    data class Search(val query: String, val active: Boolean) : LiveEvent()

    data class SelectChannel(val position: Int) : LiveEvent()

    data class CategoriesLoaded(val categories: List<Category>) : LiveEvent()

    data class SortOrderChanged(val order: SortOrder) : LiveEvent()

    data class PositionChanged(val index: Int) : LiveEvent()

    data class ProtectedCategorySelected(val category: Category, val position: Int) : LiveEvent()

    data class StateChanged(val state: PlayerState) : LiveEvent()

    data class Open(val destination: Destination) : LiveEvent()

    object Refresh : LiveEvent()
    object Reset : LiveEvent()
    object ChannelsUpdated : LiveEvent()
    object Up : LiveEvent()
    object Down : LiveEvent()
    object ToggleFavoritesOnly : LiveEvent()
    object ToggleSearchVisible : LiveEvent()
    object ToggleStatistics : LiveEvent()

    /** The search keyboard's filters changed; the secondary filter comes first. */
    data class FiltersChanged(
        val secondaryFilter: models.KeyboardFilter?,
        val primaryFilter: models.KeyboardFilter?
    ) : LiveEvent()

    companion object {
        /**
         * Sent by the live screen when it starts, with the main response's channel categories;
         * the same as CategoriesLoaded.
         */
        fun ChannelsLoaded(categories: List<Category>): LiveEvent = CategoriesLoaded(categories)
    }
}
