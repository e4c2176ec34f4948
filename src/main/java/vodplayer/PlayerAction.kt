package vodplayer

/**
 * What a VOD player command asks of the player: play the video, seek to a position, or load the
 * video together with a subtitle track.
 */
sealed class PlayerAction {
    object Play : PlayerAction()
    object Seek : PlayerAction()
    object Load : PlayerAction()
}
