package app.player

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.MimeTypes

/**
 * The WebVTT subtitle track read from uri, shown by default: the viewer picked it.
 */
fun subtitleConfiguration(uri: Uri): MediaItem.SubtitleConfiguration =
    MediaItem.SubtitleConfiguration.Builder(uri)
        .setMimeType(MimeTypes.TEXT_VTT)
        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
        .build()

/**
 * A media source that plays one subtitle sample of unknown duration. With treatLoadErrorsAsEndOfStream
 * a failing load ends that stream instead of failing playback.
 */
fun singleSampleMediaSource(
    subtitle: MediaItem.SubtitleConfiguration,
    dataSourceFactory: DataSource.Factory,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream: Boolean
): SingleSampleMediaSource =
    SingleSampleMediaSource.Factory(dataSourceFactory)
        .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        .setTreatLoadErrorsAsEndOfStream(treatLoadErrorsAsEndOfStream)
        .createMediaSource(subtitle, C.TIME_UNSET)
