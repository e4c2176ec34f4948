/*
 * Wraps an ExoPlayer instance to play stream URLs and turns its callbacks into PlayerState events
 * for the supplied listener. The constructor builds its components through PlayerFactory. The
 * trailing init block then calls prepare, which creates the player and attaches both the state
 * listener and the PlayerEventLogger analytics listener. play can sign the URL with hash, time and
 * count query parameters before it sets a single media source. load swaps in the stream merged
 * with a subtitle track and restores the position. The nullable player field is shared by the
 * methods, which reach it through safe calls.
 */
package app.player

import android.content.Context
import android.net.Uri
import app.nav.Mp4ContainerReader
import app.stats.AudioStatistics
import app.stats.MediaStatistics
import app.stats.VideoStatistics
import clock.Clock
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.cyleto.common.security.hashing.HashGenerator
import decryption.DecryptorProvider
import logging.Logger
import player.BasePlayer
import player.PlayerState
import java.io.IOException
import java.net.UnknownHostException
import java.util.TimeZone

class HlsPlayer(
    private val context: Context,
    private val eventListener: (BasePlayer<SimpleExoPlayer>, PlayerState) -> Unit,
    private val onClosed: () -> Unit
) : BasePlayer<SimpleExoPlayer>() {

    /**
     * mediaComponents supplies the renderers factory, the media source factory and the eventLogger
     * object that also serves as the track selector.
     */
    private val mediaComponents = PlayerFactory(context)

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Logger.log("onPlaybackStateChanged: $playbackState")
            when (playbackState) {
                Player.STATE_IDLE -> {
                    eventListener(this@HlsPlayer, PlayerState.Idle.INSTANCE)
                }
                Player.STATE_BUFFERING -> {
                    eventListener(this@HlsPlayer, PlayerState.Buffering.INSTANCE)
                }
                Player.STATE_READY -> {
                    // A decoder counts as hardware unless its name, as reported by sourceInfo,
                    // contains "ffmpeg" in any letter case.
                    val isVideoHardware = !sourceInfo.videoDecoderName.contains("ffmpeg", true)
                    val videoDecoder = sourceInfo.videoDecoderName
                    // Missing formats fall back to "UNKNOWN", and the sample rate falls back to
                    // -1, so the statistics are still built when a track format is absent.
                    val videoCodecName = player?.videoFormat?.codecs ?: "UNKNOWN"
                    val videoMimeType = player?.videoFormat?.sampleMimeType ?: "UNKNOWN"
                    val resolution = "${player?.videoSize?.width}x${player?.videoSize?.height}"
                    val videoStats = VideoStatistics(
                        isVideoHardware,
                        videoDecoder,
                        videoMimeType,
                        resolution,
                        videoCodecName
                    )

                    val isAudioHardware = !sourceInfo.audioDecoderName.contains("ffmpeg", true)
                    val audioDecoderName = sourceInfo.audioDecoderName
                    val audioSampler = player?.audioFormat?.sampleMimeType ?: "UNKNOWN"
                    val audioCodecName = player?.audioFormat?.codecs ?: "UNKNOWN"
                    val audioSampleRate = player?.audioFormat?.sampleRate ?: -1
                    val audioStats = AudioStatistics(
                        isAudioHardware,
                        audioDecoderName,
                        audioSampler,
                        audioCodecName,
                        audioSampleRate
                    )

                    val mediaStats = MediaStatistics(videoStats, audioStats)
                    eventListener(this@HlsPlayer, PlayerState.Ready(mediaStats))
                }
                Player.STATE_ENDED -> {
                    eventListener(this@HlsPlayer, PlayerState.Ended.INSTANCE)
                }
            }
        }

        // A BehindLiveWindowException anywhere in a source error's cause chain triggers
        // softResume. An HttpDataSourceException cleans up and may report a code. Any other error
        // is only logged.
        override fun onPlayerError(exoPlayerError: PlaybackException) {
            try {
                Logger.log("onPlayerError: " + exoPlayerError.localizedMessage)
                val error = exoPlayerError as ExoPlaybackException
                if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                    val sourceException: IOException = error.sourceException

                    // A stream that fell behind the live window is resumed instead of reported
                    var isLiveError = false
                    // Walks the cause chain because the BehindLiveWindowException can be wrapped
                    // inside the IOException rather than be the source exception itself.
                    var e: Throwable? = sourceException
                    while (e != null) {
                        if (e is BehindLiveWindowException) {
                            isLiveError = true
                            break
                        }
                        e = e.cause
                    }

                    if (isLiveError) {
                        softResume()

                        return
                    }
                }

                val errorCause = exoPlayerError.cause
                // Errors whose direct cause is not an HTTP data source failure return here with no
                // cleanup and no event.
                if (errorCause !is HttpDataSource.HttpDataSourceException) {
                    return
                }

                cleanup()
                Logger.log("onPlayerError: errorCause $errorCause")
                val cause = errorCause.cause
                // A host that cannot be resolved is reported as E60, whatever else the exception
                // carries.
                if (cause is UnknownHostException) {
                    eventListener(this@HlsPlayer, PlayerState.Error(exoPlayerError, "E60"))
                } else {
                    val c = exoPlayerError.cause as HttpDataSource.HttpDataSourceException
                    if (c is HttpDataSource.InvalidResponseCodeException) {
                        val s = c.responseCode
                        // Known HTTP statuses map to fixed codes, so 403 gives "E13". Any other
                        // status is passed on as its number, so 418 gives "418". HTTP failures
                        // without a response code end after cleanup with no event.
                        val errorToShow = when (s) {
                            400 -> "E10"
                            401 -> "E11"
                            403 -> "E13"
                            404 -> "E14"
                            410 -> "E110"
                            500 -> "E20"
                            502 -> "E22"
                            else -> s.toString()
                        }
                        eventListener(this@HlsPlayer, PlayerState.Error(exoPlayerError, errorToShow))
                    }
                }
            } catch (e: Exception) {
                // Any exception while classifying the error also stops the player through cleanup
                // but reports nothing. This includes a failed cast to ExoPlaybackException.
                cleanup()
                Logger.log("Exception happened :" + e.localizedMessage)
            }
        }
    }

    /**
     * sourceInfo supplies decoder names for the READY statistics and reports its own exceptions as
     * E12. Inside the lambda, this is the HlsPlayer, because a lambda does not rebind this.
     */
    private val sourceInfo = PlayerEventLogger(
        mediaComponents.eventLogger as MappingTrackSelector,
        { exception: Exception ->
            eventListener(
                this,
                PlayerState.Error(exception, "E12")
            )
        },
        onClosed
    )

    override fun prepare() {
        val builder =
            SimpleExoPlayer.Builder(context, mediaComponents.renderersFactory, DefaultExtractorsFactory())
        // The same eventLogger object is the track selector here and is cast to
        // MappingTrackSelector for sourceInfo, so both work on one track mapping.
        builder.setTrackSelector(mediaComponents.eventLogger)

        player = builder.build().apply {
            playWhenReady = true
            addListener(playerListener)
            addAnalyticsListener(sourceInfo)
        }
    }

    override fun getDuration(): Long {
        // Returns 0 while no player exists; otherwise it returns ExoPlayer's value, which is its
        // unset-time constant when the duration is unknown.
        return player?.duration ?: 0
    }

    override fun play(url: String, authState: Int, delay: Long, isM3u8: Boolean) {
        super.play(url, authState, delay, isM3u8)

        // An empty URL stops the current playback instead of loading anything, after super.play
        // has already run.
        if (url.isEmpty()) {
            cleanup()

            return
        }

        var createdURL = url
        if (authState == 1) {
            // The replay count is read once, so the salt and the count parameter always carry the
            // same value.
            val count = repeatCount

            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            // Time is in whole seconds shifted by Clock.OFFSET, and this one value goes into both
            // the salt and the time parameter.
            val timeStampSeconds =
                (System.currentTimeMillis() / 1000 + Clock.OFFSET)

            // The URL is signed with a hash of the shared value, the time and the replay count
            val authSaltRaw =  DecryptorProvider.getDecryptor().decrypt(Mp4ContainerReader.valueC) +
                        "," +
                        timeStampSeconds +
                        "," +
                        count


            // With time 5000 and count 2, the salt ends in ",5000,2". Its SHA-256 becomes the hash
            // parameter, and time=5000 and count=2 are appended after any existing query.
            val authSalt = HashGenerator.getSha256Hash(authSaltRaw)
            createdURL =  Uri.parse(url).buildUpon()
                .appendQueryParameter("hash", authSalt)
                .appendQueryParameter("time", "" + timeStampSeconds)
                .appendQueryParameter("count", "" + count)
                .build().toString()
        }

        Logger.log(
            "play: Auth: " + authState + " Replay: " + repeatCount + " Delay:" + delay + " ::: " + createdURL
        )

        // Each play call replaces all media sources with this one, re-prepares and resumes, so one
        // player object is reused across URLs.
        val source = mediaComponents.mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(createdURL)))
        player?.apply {
            setMediaSources(listOf(source))
            prepare()
            playWhenReady = true
        }
    }

    override fun load(url: String?, subtitle: String) {
        // The position is captured before setMediaSources resets it, so the stream with subtitles
        // resumes where the old one was; with no player it is 0.
        val existingPosition = player?.currentPosition ?: 0
        val subtitleIteam = subtitleConfiguration(
            Uri.parse(subtitle)
        )

        val subtitleSource = singleSampleMediaSource(
            subtitleIteam,
            DefaultDataSource.Factory(context),
            DefaultLoadErrorHandlingPolicy(),
            true
        )

        // MergingMediaSource plays the stream and the sideloaded subtitle track together on one
        // timeline.
        val source =
            MergingMediaSource(
                mediaComponents.mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url))),
                subtitleSource
            )

        player?.apply {
            setMediaSources(listOf(source))
            prepare()
            seekTo(existingPosition)
        }
    }

    override fun releasePlayer() {
        player?.release()
        player?.removeAnalyticsListener(sourceInfo)
        player?.removeListener(playerListener)
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    override fun cleanup() {
        // cleanup only pauses and detaches the surface after the base cleanup. The player stays
        // built, so a later play can reuse it, unlike after releasePlayer.
        super.cleanup()
        player?.pause()
        player?.clearVideoSurface()
    }

    /**
     * This init block runs after all property initializers above, so sourceInfo and playerListener
     * already exist when prepare attaches them.
     */
    init {
        prepare()
    }
}
