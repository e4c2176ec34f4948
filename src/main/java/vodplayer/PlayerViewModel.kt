package vodplayer

import androidx.lifecycle.ViewModel
import app.vod2.Subtitle
import app.vod2.Subtitles
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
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

    /** The subtitles the video offers. */
    var subtitles: List<Subtitle> = emptyList()
        private set

    /** The subtitle in use; [Subtitles.noSubtitle] when none is. */
    var subtitle: Subtitle = Subtitles.noSubtitle
        private set

    /** The last playback position reported, in milliseconds. */
    var progress: Long = 0L
        private set

    fun onEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.LoadUrl -> play(event.url)
            is PlayerEvent.SetSubtitles -> {
                subtitles = event.subtitles
                subtitle = Subtitles.noSubtitle
            }
            is ViewModelEvents.Progress -> progress = event.position
            is ViewModelEvents.SelectSubtitle -> selectSubtitle(event.subtitle)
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
        if (subtitle != Subtitles.noSubtitle) load(url, subtitle)
    }

    // Loads the chosen subtitle with the video where it is; "No Subtitle" plays the video again
    // without one from where it was.
    private fun selectSubtitle(chosen: Subtitle) {
        val url = videoId ?: return
        subtitle = chosen
        if (chosen != Subtitles.noSubtitle) {
            load(url, chosen)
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
        const val RESIZE_MODES = 5
    }
}
