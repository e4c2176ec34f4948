package vodplayer

import androidx.lifecycle.ViewModel
import app.vod2.Subtitle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import lf.ViewModelEvents
import nf.PlayerAction
import playerevent.PlayerEvent
import playerintent.PlayerIntent
import ui.vod.player.SharedVodPlayerFragment

/**
 * The VOD player screen's view model: it turns the screen's events into player commands (play,
 * load with a subtitle, seek), keeps the subtitles of the video and which one is shown, and holds
 * the resize mode of the player view.
 */
class PlayerViewModel : ViewModel() {

    // Commands wait here until the screen collects them, so none sent before its view is started
    // is lost.
    private val commands = Channel<PlayerCommand>(Channel.UNLIMITED)

    /** The commands for the player, each delivered once. */
    val playerCommands: Flow<PlayerCommand> = commands.receiveAsFlow()

    private val mutableResizeMode = MutableStateFlow(SharedVodPlayerFragment.DEFAULT_RESIZE_MODE)

    /** The player view's resize mode, 0 to 4 (fit, fixed width, fixed height, fill, zoom). */
    val resizeMode: StateFlow<Int> = mutableResizeMode.asStateFlow()

    private var videoId: String? = null
    private var subtitles: List<Subtitle> = emptyList()
    private var subtitleIndex = NO_SUBTITLE

    /** The last playback position reported, in milliseconds. */
    var progress: Long = 0L
        private set

    fun onEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.LoadUrl -> play(event.url)
            is PlayerEvent.SetSubtitles -> {
                subtitles = event.subtitles
                subtitleIndex = NO_SUBTITLE
            }
            is ViewModelEvents.Progress -> progress = event.position
            ViewModelEvents.NextSubtitle -> nextSubtitle()
            ViewModelEvents.NextResizeMode -> mutableResizeMode.value = (mutableResizeMode.value + 1) % RESIZE_MODES
        }
    }

    /** The episode player's requests: an episode's subtitles, and the episode to play. */
    fun sendIntent(intent: PlayerIntent) {
        when (intent) {
            is PlayerIntent.ShowEpisodes -> onEvent(PlayerEvent.SetSubtitles(intent.subtitles))
            is PlayerIntent.SelectEpisode -> onEvent(PlayerEvent.LoadUrl(intent.link))
        }
    }

    private fun play(url: String) {
        videoId = url
        progress = 0L
        commands.trySend(PlayerCommand(PlayerAction.Play, url))
        subtitles.getOrNull(subtitleIndex)?.let { load(url, it) }
    }

    // Shows the next subtitle track; after the last one the video is played again without
    // subtitles from where it was.
    private fun nextSubtitle() {
        val url = videoId ?: return
        if (subtitles.isEmpty()) return
        subtitleIndex = if (subtitleIndex + 1 < subtitles.size) subtitleIndex + 1 else NO_SUBTITLE
        val subtitle = subtitles.getOrNull(subtitleIndex)
        if (subtitle != null) {
            load(url, subtitle)
        } else {
            val position = progress
            commands.trySend(PlayerCommand(PlayerAction.Play, url))
            commands.trySend(PlayerCommand(PlayerAction.Seek, url, position = position))
        }
    }

    private fun load(url: String, subtitle: Subtitle) {
        commands.trySend(PlayerCommand(PlayerAction.Load, url, source = SubtitleSource(subtitle.link)))
    }

    private companion object {
        const val NO_SUBTITLE = -1
        const val RESIZE_MODES = 5
    }
}
