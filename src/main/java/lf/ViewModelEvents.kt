package lf

import playerevent.PlayerEvent

/**
 * Events the shared VOD player screen and its buttons send to the player view model.
 */
sealed class ViewModelEvents : PlayerEvent() {

    /** How far playback has come, in milliseconds. */
    class Progress(val position: Long) : ViewModelEvents()

    /** The subtitle button: the next subtitle track, and after the last one none. */
    object NextSubtitle : ViewModelEvents()

    /** The resize button: the next resize mode, and after the last one the first. */
    object NextResizeMode : ViewModelEvents()
}
