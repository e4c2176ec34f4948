package app.player;

import c4.a0_2;

import logging.Logger;

import r5.i_2;

import sh.a_2;
import sh.l_2;

import y3.u_2;

/**
 * Keeps the current decoder names, forwards video codec errors to onError and calls onRetry
 * whenever playing or loading state changes.
 */
public final class PlayerEventLogger extends i_2 {
    public final l_2<Exception, ih.l_2> onError;
    public final a_2<ih.l_2> onRetry;

    public String videoDecoderName;
    public String audioDecoderName;

    public PlayerEventLogger(
            o5.f_2 player,
            l_2<? super Exception, ih.l_2> onError,
            a_2<ih.l_2> onRetry
    ) {
        super(player);
        this.onError = (l_2<Exception, ih.l_2>) onError;
        this.onRetry = onRetry;
        // "UNKNOWN" stands until a decoder reports its name, and is restored when that decoder is
        // released.
        this.videoDecoderName = "UNKNOWN";
        this.audioDecoderName = "UNKNOWN";
    }

    @Override
    public final void A(u_2.a_2 eventTime, Exception videoCodecError) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(videoCodecError, "videoCodecError");
        Logger.log("onVideoCodecError: " + videoCodecError.getLocalizedMessage());
        onError.c(videoCodecError);
    }

    @Override
    public final void j0(u_2.a_2 eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        w0(eventTime, "videoDecoderReleased", decoderName);
        this.videoDecoderName = "UNKNOWN";
    }

    @Override
    public final void s0(u_2.a_2 eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        this.videoDecoderName = decoderName;
    }

    @Override
    public final void Z(u_2.a_2 eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        this.audioDecoderName = decoderName;
    }

    @Override
    public final void p0(u_2.a_2 eventTime, String decoderName) {
        a0_2.i(eventTime, "eventTime");
        a0_2.i(decoderName, "decoderName");
        w0(eventTime, "audioDecoderReleased", decoderName);
        this.audioDecoderName = "UNKNOWN";
    }

    /**
     * Any change of playing state, in either direction, calls onRetry.
     */
    @Override
    public final void m(u_2.a_2 eventTime, boolean playing) {
        a0_2.i(eventTime, "eventTime");
        w0(eventTime, "isPlaying", Boolean.toString(playing));
        onRetry.d();
    }

    /**
     * Loading changes in either direction also call onRetry.
     */
    @Override
    public final void K(u_2.a_2 eventTime, boolean loading) {
        a0_2.i(eventTime, "eventTime");
        w0(eventTime, "loading", Boolean.toString(loading));
        onRetry.d();
    }
}
