package vodplayer


/**
 * One request to the player: [action] on the (encrypted) video [videoId]; [position] is the seek
 * target in milliseconds and [source] the subtitle track to load with the video.
 */
data class PlayerCommand(
    val action: PlayerAction,
    val videoId: String,
    val position: Long = 0L,
    val source: SubtitleSource = SubtitleSource.NONE,
)

/** A subtitle track's address; [NONE] when a command carries no subtitle. */
data class SubtitleSource(val url: String) {
    companion object {
        @JvmField
        val NONE = SubtitleSource("")
    }
}
