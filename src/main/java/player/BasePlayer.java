package player;

import app.locator.DelayedAction;
import app.locator.ServiceLocator;

import c4.a0_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import logging.Logger;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the current URL, mode and position so the player can be rebuilt and restarted on the same
 * stream.
 */
public abstract class BasePlayer<PlayerType> {
    public final ServiceLocator jobHolder = new ServiceLocator();
    public int mode;
    public PlayerType player;
    public String currentUrl = "";
    public long positionSeconds;
    /**
     * Counts consecutive play calls with one URL; three plays of the same URL leave it at 3. It
     * resets to 1 on a new URL or reset.
     */
    public int repeatCount = 1;

    private final class SoftResumeAction extends Lambda implements a_2 {
        public SoftResumeAction() {
            super(0);
        }

        @Override
        public final Object d() {
            BasePlayer.this.softResume();
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancels the pending soft resume before releasing, so it cannot fire against a released
     * player.
     */
    public final void reset() {
        this.currentUrl = "";
        this.mode = 0;
        this.repeatCount = 1;
        ServiceLocator holder = this.jobHolder;
        Job job = holder.job;
        if (job != null) {
            job.cancel(null);
        }
        holder.job = null;
        releasePlayer();
    }

    // Bits 2 and 4 of the mask reset mode and position to 0; the flag is always passed as false.
    public static void playDefaults$default(BasePlayer player, String url, int mode, long positionSeconds, boolean flag, int mask, Object marker) {
        player.play(url, (mask & 2) != 0 ? 0 : mode, (mask & 4) != 0 ? 0L : positionSeconds, false);
    }

    public abstract long getDuration();

    public final void hardResume() {
        Logger.log("play: hardResume: Called");
        // The old player is released and cleared before prepare, so prepare always starts with no
        // player.
        releasePlayer();
        this.player = null;
        prepare();
        // Mask 8 sets neither bit 2 nor bit 4, so the stored mode and position are replayed
        // unchanged.
        playDefaults$default(this, this.currentUrl, this.mode, this.positionSeconds, false, 8, null);
    }

    public abstract void load(String first, String second);

    public abstract void prepare();

    public void play(String url, int mode, long positionSeconds, boolean flag) {
        a0_2.i(url, "url");
        cancelPendingJob();
        if (a0_2.c(this.currentUrl, url)) {
            this.repeatCount++;
        } else {
            this.repeatCount = 1;
        }
        this.currentUrl = url;
        this.mode = mode;
        this.positionSeconds = positionSeconds;
        // A position of 30 seconds gives a 30000 ms delay before the soft resume.
        long delayMillis = positionSeconds * 1000;
        SoftResumeAction action = new SoftResumeAction();
        ServiceLocator holder = this.jobHolder;
        Job job = holder.job;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        holder.job = null;
        // In mode 1 a soft resume is scheduled after the delay.
        if (mode == 1) {
            // The job is stored so the next play, reset or cancelPendingJob can cancel it.
            holder.job = BuildersKt.launch(holder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new DelayedAction(delayMillis, action, null));
        }
    }

    public abstract void releasePlayer();

    public abstract void seekTo(long position);

    /**
     * Replays the stored state through play. In mode 1 that schedules another soft resume after
     * the same delay, repeating until cancelled or the mode changes.
     */
    public final void softResume() {
        Logger.log("play: softResume: Called");
        playDefaults$default(this, this.currentUrl, this.mode, this.positionSeconds, false, 8, null);
    }

    public void cancelPendingJob() {
        ServiceLocator holder = this.jobHolder;
        Job job = holder.job;
        if (job != null) {
            job.cancel(null);
        }
        holder.job = null;
    }

    /**
     * Stops output without releasing the player; the subclass adds the player-specific part.
     */
    public void cleanup() {
    }

    /**
     * Called when the screen pauses: the output stops and the player is kept for the next play.
     */
    public void pause() {
        cleanup();
    }

    /**
     * Called when the screen stops: the output stops and the player is kept for the next play.
     */
    public void stop() {
        cleanup();
    }

    /**
     * Plays url with the given mode and position and the flag false.
     */
    public final void play(String url, int mode, long positionSeconds) {
        play(url, mode, positionSeconds, false);
    }

    /**
     * Plays url from the start in mode 0.
     */
    public final void play(String url) {
        play(url, 0, 0L, false);
    }
}
