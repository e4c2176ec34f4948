package heartbeat

import content.access.ContentType

/**
 * The kinds of content a heartbeat reports, under the names the player screens use.
 */
object HeartbeatContentType {
    @JvmField
    val LiveType: ContentType = ContentType.LiveType.instance

    @JvmField
    val MoviesType: ContentType = ContentType.MoviesType.instance

    @JvmField
    val TvShowType: ContentType = ContentType.TvShowType.instance
}
