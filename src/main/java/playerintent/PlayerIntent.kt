package playerintent

import app.vod2.Subtitle

/**
 * What an episode player screen asks of its player.
 */
sealed class PlayerIntent {

    /** The subtitles the episode about to play offers. */
    data class ShowEpisodes(val subtitles: List<Subtitle>) : PlayerIntent()

    /** Plays the episode at this (encrypted) link. */
    data class SelectEpisode(val link: String) : PlayerIntent()
}
