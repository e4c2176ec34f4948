/*
 * Extends ExoPlayer's EventLogger to track which video and audio decoders are active and to
 * forward events to two callbacks. Initialized events store the decoder name and released events
 * reset it to "UNKNOWN", so each name field shows the last decoder set up and not yet released.
 * Video codec errors are logged and passed to onError. Every change of the playing or loading
 * state, in either direction, calls onRetry after the base logging.
 */
package app.player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import c4.a0_2;

import logging.Logger;

public final class PlayerEventLogger extends EventLogger {
    public final Function1<Exception, Unit> onError;
    public final Function0<Unit> onRetry;

    /**
     * Both start as "UNKNOWN" and return to it on release; read them to learn which decoder is
     * currently in use.
     */
    public String videoDecoderName;
    public String audioDecoderName;

    public PlayerEventLogger(
            MappingTrackSelector player,
            Function1<? super Exception, Unit> onError,
            Function0<Unit> onRetry
    ) {
        super(player);
        this.onError = (Function1<Exception, Unit>) onError;
        this.onRetry = onRetry;
        this.videoDecoderName = "UNKNOWN";
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(videoCodecError, "videoCodecError");
        Logger.log("onVideoCodecError: " + videoCodecError.getLocalizedMessage());
        onError.invoke(videoCodecError);
    }

    @Override
    public final void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        super.onVideoDecoderReleased(eventTime, decoderName);
        this.videoDecoderName = "UNKNOWN";
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        this.videoDecoderName = decoderName;
    }

    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        this.audioDecoderName = decoderName;
    }

    @Override
    public final void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        super.onAudioDecoderReleased(eventTime, decoderName);
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean playing) {
        a0_2.i(eventTime, "eventTime");
        super.onIsPlayingChanged(eventTime, playing);
        // Runs for both true and false, so a pause or stop triggers onRetry as well as a start.
        onRetry.invoke();
    }

    @Override
    public final void onIsLoadingChanged(AnalyticsListener.EventTime eventTime, boolean loading) {
        a0_2.i(eventTime, "eventTime");
        super.onIsLoadingChanged(eventTime, loading);
        // As above, this fires when loading starts and when it stops.
        onRetry.invoke();
    }
}
