package live

import app.live.LiveEvent
import com.cyleto.ui.live_v2.LiveViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the channel at position from of the listed channels to position to and stores the new
 * order (the repository's loadPage), then reloads the list and keeps the moved channel selected.
 * Without a subcategory the order is the category's own.
 */
open class ChangeChannel(
    private val viewModel: LiveViewModel,
    private val from: Int,
    private val to: Int
) : suspend (CoroutineScope) -> Unit {

    protected open val subCategoryId: Int? get() = null

    override suspend fun invoke(scope: CoroutineScope) {
        val channels = viewModel.channelList.value
        val channel = channels.getOrNull(from) ?: return
        viewModel.repository.loadPage(channel.id, viewModel.category.value.first.id, from, subCategoryId, to, channels.size)
        viewModel.selectChannel(channel, to, false)
        viewModel.onEvent(LiveEvent.Refresh)
    }
}

/**
 * The same move within the chosen subcategory; the order is stored for that subcategory.
 */
class ChangeChannelWithSearch(
    private val viewModel: LiveViewModel,
    from: Int,
    to: Int
) : ChangeChannel(viewModel, from, to) {
    override val subCategoryId: Int? get() = viewModel.subCategory.value?.first?.id
}
