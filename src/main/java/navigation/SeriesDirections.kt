package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.live.livetvfree.R

/**
 * From the series list to the details of the series seriesId.
 */
data class OpenSeriesAction(
    val seriesId: String,
    val backEnabled: Boolean,
    val autoSelect: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.seriesDetailsFragment

    override val arguments: Bundle
        get() = seriesDetailsArguments(seriesId, backEnabled, autoSelect)
}

/**
 * From the series home to the details of the series seriesId.
 */
data class SeriesDetailAction(
    val seriesId: String,
    val backEnabled: Boolean,
    val autoSelect: Boolean
) : NavDirections {

    override val actionId: Int
        get() = R.id.seriesDetailsFragment

    override val arguments: Bundle
        get() = seriesDetailsArguments(seriesId, backEnabled, autoSelect)
}

/**
 * From the series home to the paged list of one category, read from url.
 */
data class OpenCategoryAction(val url: String) : NavDirections {

    override val actionId: Int
        get() = R.id.allSeriesFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("url", url) }
}

/**
 * From the series home to the series search, which searches the series list at url.
 */
data class OpenSeriesListAction(val url: String) : NavDirections {

    override val actionId: Int
        get() = R.id.seriesSearchFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("searchUrl", url) }
}

private fun seriesDetailsArguments(seriesId: String, backEnabled: Boolean, autoSelect: Boolean) =
    Bundle().apply {
        putString("categoryId", seriesId)
        putBoolean("backEnabled", backEnabled)
        putBoolean("autoSelect", autoSelect)
    }
