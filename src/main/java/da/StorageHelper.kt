package da

/**
 * Runs a favourite call for one item. kind says the content type (1 movies) and action what is
 * done ("add" or "delete"); block gets the id to pass to the favourites repository.
 */
object StorageHelper {

    suspend fun <T> execute(id: String, kind: Int, action: String, block: suspend (String) -> T): T =
        block(id)
}
