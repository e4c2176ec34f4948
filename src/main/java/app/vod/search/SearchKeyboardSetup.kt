package app.vod.search

import app.vod.ui.VodAdapter
import app.vod2.Filter
import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import androidx.recyclerview.widget.RecyclerView
import models.KeyboardFilter
import states.KeyboardState

/**
 * Shows the search results in the keyboard's list with the given layout, offers the season and
 * episode options in its two filter spinners, calls onLoadMore when the last result is reached
 * and listener on every keyboard change. isLive keeps the list's item animations.
 */
fun ZinaKeyboard.configureLists(
    adapter: VodAdapter,
    layoutManager: RecyclerView.LayoutManager,
    isLive: Boolean,
    seasonOptions: List<Filter>,
    episodeOptions: List<Filter>,
    onLoadMore: () -> Unit,
    listener: (KeyboardState) -> Unit,
) = configureLists<Any?>(
    adapter,
    layoutManager,
    isLive,
    seasonOptions.map { KeyboardFilter(it.id, it.name) },
    episodeOptions.map { KeyboardFilter(it.id, it.name) },
    onLoadMore,
    listener,
)
