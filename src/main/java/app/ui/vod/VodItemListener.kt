package app.ui.vod

import app.vod2.SharedVodModel
import app.vod2.VodItem

/**
 * What a paged VOD list screen does with its items.
 */
interface VodItemListener<T : VodItem> {

    /** An item of the list was clicked. */
    fun onVodItemClick(vod: SharedVodModel)

    /** Shows the loaded items. */
    fun showItems(items: List<T>)

    /** Loads the first page. */
    fun loadInitialData()
}
