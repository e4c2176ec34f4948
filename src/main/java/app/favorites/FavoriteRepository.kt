package app.favorites

import app.model.response.FavoriteResponse
import results.ApiResult

/**
 * Adds a movie or series to the server's favourites, or removes it.
 */
interface FavoriteRepository {
    suspend fun addToFavorite(id: String): ApiResult<FavoriteResponse>

    suspend fun deleteFromFavorite(id: String): ApiResult<FavoriteResponse>
}
