package app.vod.model

/** An episode of a season, as the shared VOD screens name it. */
typealias SharedEpisode = Episode
