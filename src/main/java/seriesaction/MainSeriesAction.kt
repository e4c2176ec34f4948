package seriesaction

import app.vod2.SharedVodModel
import app.vod2.VodHome
import app.ui.home.HomeEvent

/**
 * The series home's requests to its view model, under the names the series home gives them.
 */
@Suppress("FunctionName")
object MainSeriesAction {

    /** The focused item changed. */
    fun SelectItem(item: SharedVodModel): HomeEvent = HomeEvent.ItemSelected(item)

    /** The focused row changed. */
    fun SetPosition(position: Int): HomeEvent = HomeEvent.IndexChanged(position)

    /** Load the rows of these home links. */
    fun SetItems(items: List<VodHome>): HomeEvent = HomeEvent.ItemsLoaded(items)
}
