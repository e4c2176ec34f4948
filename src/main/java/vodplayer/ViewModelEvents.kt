package vodplayer

import app.vod2.Subtitle
import playerevent.PlayerEvent

/**
 * Events the shared VOD player screen and its buttons send to the player view model.
 */
sealed class ViewModelEvents : PlayerEvent() {

    /** How far playback has come, in milliseconds. */
    class Progress(val position: Long) : ViewModelEvents()

    /** A row of the subtitle list: this subtitle, or none for the "No Subtitle" row. */
    class SelectSubtitle(val subtitle: Subtitle) : ViewModelEvents()

    /** The resize button: the next resize mode, and after the last one the first. */
    object NextResizeMode : ViewModelEvents()
}
