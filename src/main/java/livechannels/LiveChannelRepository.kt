package livechannels

import app.model.Category
import app.model.Channel
import app.model.SubCategory
import channels.ChannelRepository
import com.cyleto.data.db.objectbox.model.live.DBChannelDTO
import com.cyleto.data.db.objectbox.model.live.DBChannelOrderDTO
import com.cyleto.data.remote.network.retrofit.PlayerService
import com.cyleto.data.remote.network.retrofit.ResponseService
import contentdata.ContentRepositoryImpl
import io.objectbox.Box
import results.ApiResult

/**
 * The live repository the screens use. Channels fetched for a category are kept in channelBox,
 * so a failed request still lists the last ones loaded. The user's own channel order is kept in
 * channelOrderBox, per category and subcategory, and applied whenever the list is built.
 */
class LiveChannelRepository(
    service: ResponseService,
    val playerService: PlayerService,
    private val channelBox: Box<DBChannelDTO>,
    private val channelOrderBox: Box<DBChannelOrderDTO>
) : ContentRepositoryImpl(service), ChannelRepository {

    override suspend fun searchContent(category: Category): ApiResult<List<Channel>> {
        val result = super.searchContent(category)
        val stored = channelBox.all.filter { it.categoryId == category.id }
        if (result is ApiResult.ResultSuccess) {
            channelBox.remove(stored)
            channelBox.put(result.data.orEmpty().map { it.toDto() })
            return result
        }
        // The last list loaded for this category stands in when the server can't be reached.
        return if (stored.isEmpty()) result else ApiResult.ResultSuccess(stored.map { it.toChannel() })
    }

    /** Filters as the base class does, then puts the channels in the stored order. */
    override fun saveHistory(
        channels: List<Channel>,
        position: Int,
        subCategory: SubCategory?,
        type: String?,
        refresh: Boolean
    ): List<Channel> = ordered(super.saveHistory(channels, position, subCategory, type, refresh), position, subCategory?.id)

    /**
     * Moves channel id of category page (subcategory parentId) from list position size to
     * position offset, and stores the new order of the list of limit channels.
     */
    override fun loadPage(id: Int, page: Int, size: Int, parentId: Int?, offset: Int, limit: Int): Any? {
        val channels = channelBox.all
            .filter { it.categoryId == page && (parentId == null || it.sub == parentId) }
            .map { it.toChannel() }
        val list = ordered(channels, page, parentId).toMutableList()
        val from = list.indexOfFirst { it.id == id }
        if (from < 0 || offset !in list.indices) return null
        list.add(offset, list.removeAt(from))
        channelOrderBox.remove(orderEntries(page, parentId))
        channelOrderBox.put(list.mapIndexed { index, channel -> DBChannelOrderDTO(0, channel.id, page, parentId, index) })
        return list
    }

    override fun clearCache() {
        channelBox.removeAll()
    }

    private fun orderEntries(categoryId: Int, subCategoryId: Int?): List<DBChannelOrderDTO> =
        channelOrderBox.all.filter { it.categoryId == categoryId && it.subCategoryId == subCategoryId }

    /** Channels with a stored place come first, in that order; the rest keep the server order. */
    private fun ordered(channels: List<Channel>, categoryId: Int, subCategoryId: Int?): List<Channel> {
        val order = orderEntries(categoryId, subCategoryId).associate { it.channelId to it.order }
        if (order.isEmpty()) return channels
        return channels.sortedBy { order[it.id] ?: Int.MAX_VALUE }
    }

    // The stored id is the server channel id.
    private fun Channel.toDto() = DBChannelDTO(
        id.toLong(), id, additional, channelName, channelUrl, favorite, icon, language, order, prefix, sub,
        categoryId, timeShift, type, auth, replayDelay
    )

    private fun DBChannelDTO.toChannel() = Channel(
        additional, channelName, channelUrl, isFavorite, icon, channelId, language, order, prefix, sub,
        categoryId, timeShift, type, auth, replayDelay
    )
}
