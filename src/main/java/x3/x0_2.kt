package x3

/** ExoPlayer's SimpleExoPlayer under the name compiled code uses. */
typealias x0_2 = com.google.android.exoplayer2.SimpleExoPlayer
