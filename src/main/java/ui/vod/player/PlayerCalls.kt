package ui.vod.player

import x3.x0_2

/** ExoPlayer's stop() under the name compiled code uses: stops playback and keeps the player. */
internal fun x0_2.p0() = stop()
