package request

/**
 * Runs one favourite request. The block gets the full request URL built from the server's
 * favourite address (the main response's favorite field), the item id, its content type (3 for a
 * live channel, 1 for a movie) and the action ("add" or "delete").
 */
object RequestExecutor {
    /** Favourite address from the main response; set whenever a main response reaches the live screen. */
    @JvmStatic
    var favoriteUrl: String? = null

    suspend fun execute(id: String, type: Int, action: String, block: suspend (String) -> Unit) {
        val base = favoriteUrl ?: return
        val kind = if (type == 3) "live" else "movies"
        block(base + (if ('?' in base) "&" else "?") + "id=" + id + "&type=" + kind + "&action=" + action)
    }
}
