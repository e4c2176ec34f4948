package app.datastore

/**
 * Every method is a suspend function; the getters return the stored value and the setters
 * return Unit.
 */
interface AppDataStore {
    /**
     * Removes only a fixed set of keys. Base URL, user id, user email, trailer flag and active
     * flag survive.
     */
    suspend fun clearDataStoreValues()

    suspend fun getActiveCode(): String?

    suspend fun getBaseUrl(): String?

    suspend fun getMovies(): String?

    suspend fun getPreviewTrailers(): Boolean?

    suspend fun getQrData(): String?

    suspend fun getSeries(): String?

    suspend fun getUserEmail(): String?

    suspend fun getUserId(): String?

    suspend fun setActive(value: Boolean)

    suspend fun setActiveCode(value: String)

    suspend fun setBaseUrl(value: String)

    suspend fun setMovies(value: String)

    suspend fun setPreviewTrailers(value: Boolean)

    suspend fun setQrDataValue(value: String?)

    suspend fun setSeries(value: String)
}
