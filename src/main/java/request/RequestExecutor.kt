package request

import decryption.DecryptorProvider

/**
 * Runs one favourite request. The block gets the full request URL built from the server's
 * favourite address (the main response's favorite field), the item id, its content type (3 for a
 * live channel, 1 for a movie) and the action ("add" or "delete").
 */
object RequestExecutor {
    /** Encrypted favourite address from the main response; set when a main response arrives. */
    @JvmStatic
    var favoriteUrl: String? = null

    suspend fun execute(id: String, type: Int, action: String, block: suspend (String) -> Unit) {
        val base = favoriteUrl ?: return
        val url = DecryptorProvider.getDecryptor().decrypt(base) + "?id=" + id + "&type=" + type + "&action=" + action
        block(url)
    }
}
