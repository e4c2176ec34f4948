package app.live.search

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import models.KeyboardFilter
import states.KeyboardState

/**
 * ZinaKeyboard.configureLists under the argument names the live search dialog passes: isLive is
 * the animate flag, the season and episode options fill the two filter spinners, onLoadMore runs
 * when the list reaches its last item and listener receives the keyboard's state.
 */
fun <T> ZinaKeyboard.configureLists(
    adapter: ListAdapter<T, RecyclerView.ViewHolder>,
    layoutManager: RecyclerView.LayoutManager,
    isLive: Boolean,
    seasonOptions: List<KeyboardFilter>,
    episodeOptions: List<KeyboardFilter>,
    onLoadMore: () -> Unit,
    listener: (KeyboardState) -> Unit,
) = configureLists(adapter, layoutManager, isLive, seasonOptions, episodeOptions, onLoadMore, listener)
