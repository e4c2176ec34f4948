package playerevent

import app.vod2.Subtitle

/**
 * What a VOD player screen tells its player view model: the (encrypted) video to play and the
 * subtitles it offers. The base player screen's own events extend this class (ViewModelEvents).
 */
abstract class PlayerEvent {

    /** Plays the video at this (encrypted) URL; an empty URL stops playback. */
    class LoadUrl(@JvmField val url: String) : PlayerEvent()

    /** The subtitles the video offers; none is shown until the viewer picks one. */
    class SetSubtitles(@JvmField val subtitles: List<Subtitle>) : PlayerEvent()
}
