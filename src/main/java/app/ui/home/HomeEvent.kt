package app.ui.home

import app.vod2.SharedVodModel
import app.vod2.VodHome

/**
 * Events the home screens send to their HomeViewModel.
 */
sealed class HomeEvent {
    /** Load the rows of these home links. */
    class ItemsLoaded(@JvmField val items: List<VodHome>) : HomeEvent()

    /** An item got focus. */
    class ItemSelected(@JvmField val item: SharedVodModel) : HomeEvent()

    /** The trailer of an item was played. */
    class Played(@JvmField val item: SharedVodModel) : HomeEvent()

    /** The focused row changed. */
    class IndexChanged(@JvmField val index: Int) : HomeEvent()

    /** The focused tile changed. */
    class PositionChanged(@JvmField val position: FocusPosition) : HomeEvent()

    /** Clear the selection and the focus. */
    object FocusReset : HomeEvent()

    /** Sent when a home screen is created. */
    object LoadTrailers : HomeEvent()
}
