package app.vod2

/**
 * Common read contract for VOD items. Favorite is the only writable property, and trailer is the
 * only nullable one.
 */
abstract class VodItem {

    abstract val description: String

    abstract var favorite: Boolean

    abstract val genre: String

    abstract val id: String

    abstract val name: String

    abstract val cover: String

    abstract val trailer: String?

    abstract val poster: String

    abstract val thumbnail: String

}
