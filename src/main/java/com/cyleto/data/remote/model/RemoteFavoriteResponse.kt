/*
 * Parses a favorite-action reply with Gson and converts it into the domain FavoriteResponse.
 */
package com.cyleto.data.remote.model

import com.google.gson.annotations.SerializedName as b_2
import app.model.response.FavoriteResponse

data class RemoteFavoriteResponse(
    @b_2("message") val message: String,
    @b_2("status") val status: Int
) {
    /**
     * Passes message and status positionally, so this order must match FavoriteResponse's
     * constructor.
     */
    fun asDomainModel(): FavoriteResponse {
        return FavoriteResponse(message, status)
    }
}
