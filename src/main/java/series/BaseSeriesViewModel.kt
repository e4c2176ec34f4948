package series

import app.vod.VodSearchViewModel
import com.cyleto.domain.model.vod.series.Series

/**
 * A paged list of series.
 */
abstract class BaseSeriesViewModel : VodSearchViewModel<Series>() {

    /** Loads the page at url, after the pages shown when append is set. */
    fun load(url: String, append: Boolean) = loadUrl(url, append)
}
