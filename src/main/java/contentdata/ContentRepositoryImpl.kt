package contentdata

import app.data.remote.ContentApi
import app.model.Category
import app.model.Channel
import app.model.SubCategory
import app.model.response.FavoriteResponse
import content.ContentRepository
import com.cyleto.data.remote.model.live.RemoteChannel
import com.cyleto.data.remote.model.live.RemoteChannelKt
import com.cyleto.data.remote.model.live.RemoteSubCategoryKt
import com.cyleto.data.remote.network.retrofit.ResponseService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import result.Resource
import results.ApiResult

/**
 * Live content from the server: the channels of a category, the subcategories, and the live
 * favourite calls. Filtering and searching work on lists already loaded. Nothing is stored, so
 * channel order is the server's.
 */
open class ContentRepositoryImpl(
    val service: ResponseService
) : ContentApi, ContentRepository {

    private val gson = Gson()

    /** There is no separate check; each live request reports its own failure. */
    override suspend fun checkConnection(): ApiResult<Boolean> = ApiResult.ResultSuccess(true)

    override suspend fun fetchCategories(query: String): ApiResult<List<SubCategory>> = try {
        ApiResult.ResultSuccess(RemoteSubCategoryKt.asDomainModelList(service.getSubCategoryList(query)))
    } catch (e: Exception) {
        ApiResult.ResultError(e.message)
    }

    override suspend fun fetchSeasonDetails(id: Int, type: String): ApiResult<FavoriteResponse> =
        ApiResult.ResultError("Not available for live content")

    override suspend fun fetchSeriesDetails(id: Int, type: String): ApiResult<FavoriteResponse> =
        ApiResult.ResultError("Not available for live content")

    /**
     * The channels of a category come from its download address in the main response. Each
     * channel is tagged with the category id.
     */
    override suspend fun searchContent(category: Category): ApiResult<List<Channel>> = try {
        val response = service.getChannelsResponse(category.download)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            ApiResult.ResultError("Failed to get channels: " + response.code())
        } else {
            val json = if (body is ResponseBody) body.string() else gson.toJson(body)
            val remote: List<RemoteChannel> = gson.fromJson(json, object : TypeToken<List<RemoteChannel>>() {}.type)
            ApiResult.ResultSuccess(remote.map { RemoteChannelKt.asDomainModel(it, category.id) })
        }
    } catch (e: Exception) {
        ApiResult.ResultError(e.message)
    }

    /** Moving channels needs stored order; see LiveChannelRepository. */
    override fun loadPage(id: Int, page: Int, size: Int, parentId: Int?, offset: Int, limit: Int): Any? = null

    /**
     * The channels to list: those of the chosen subcategory (by the channel's sub field), of the
     * chosen type ("ALL" keeps every type), and only favourites when asked.
     */
    override fun saveHistory(
        channels: List<Channel>,
        position: Int,
        subCategory: SubCategory?,
        type: String?,
        refresh: Boolean
    ): List<Channel> = channels.filter { channel ->
        (subCategory == null || channel.sub == subCategory.id) &&
            (type == "ALL" || channel.type.uppercase() == type) &&
            (!refresh || channel.favorite)
    }

    override fun clearCache() {}

    /** Channels whose name contains the query (ignoring case); all of them while search is off. */
    override fun updateFavorites(channels: List<Channel>, searchQuery: String, searchActive: Boolean): List<Channel> =
        if (!searchActive || searchQuery.isEmpty()) channels
        else channels.filter { it.channelName.contains(searchQuery, ignoreCase = true) }

    /** url is the full favourite request address built by RequestExecutor. */
    override suspend fun addFavorite(channelId: Int, url: String): Resource<FavoriteResponse> = try {
        Resource.Success(service.addToFavorite(url).asDomainModel())
    } catch (e: Exception) {
        Resource.Error(e.message)
    }

    override suspend fun removeFavorite(channelId: Int, url: String): Resource<FavoriteResponse> = try {
        Resource.Success(service.deleteFromFavorite(url).asDomainModel())
    } catch (e: Exception) {
        Resource.Error(e.message)
    }
}
