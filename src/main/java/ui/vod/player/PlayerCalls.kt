package ui.vod.player

import com.google.android.exoplayer2.SimpleExoPlayer

/** ExoPlayer's stop() under the name compiled code uses: stops playback and keeps the player. */
internal fun SimpleExoPlayer.p0() = stop()
