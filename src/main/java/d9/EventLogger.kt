package d9

/** ExoPlayer's logcat event logger under the name compiled code uses. */
typealias EventLogger = com.google.android.exoplayer2.util.EventLogger
