package app.data.remote

import results.ApiResult

import app.model.Category
import app.model.Channel
import app.model.SubCategory
import app.model.response.FavoriteResponse
import result.Resource

/**
 * The suspend methods deliver an ApiResult. loadPage, saveHistory, clearCache and updateFavorites
 * are plain calls, so their return value is all the caller gets.
 */
interface ContentApi {
    suspend fun checkConnection(): ApiResult<Boolean>

    suspend fun fetchCategories(slug: String): ApiResult<List<SubCategory>>

    suspend fun fetchSeasonDetails(id: Int, type: String): ApiResult<FavoriteResponse>

    suspend fun fetchSeriesDetails(id: Int, type: String): ApiResult<FavoriteResponse>

    fun loadPage(id: Int, page: Int, size: Int, parentId: Int?, offset: Int, limit: Int): Any?

    fun saveHistory(channels: List<Channel>, position: Int, subCategory: SubCategory?, type: String?, refresh: Boolean): List<Channel>

    suspend fun searchContent(category: Category): ApiResult<List<Channel>>

    fun clearCache()

    fun updateFavorites(channels: List<Channel>, searchQuery: String, searchActive: Boolean): List<Channel>

    /** Marks a live channel as a favourite; url is the full favourite request. */
    suspend fun addFavorite(channelId: Int, url: String): Resource<FavoriteResponse>

    suspend fun removeFavorite(channelId: Int, url: String): Resource<FavoriteResponse>
}
