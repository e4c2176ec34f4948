/*
 * Reacts to player state changes on the channel screen by writing a status line and logging. The
 * buffering, idle and error states set fixed messages, while the ended state only logs. On a ready
 * state, it compares the decoder kind reported in the status with which of two player views is
 * visible. When they disagree, it hard-resumes the player and swaps the views, then attaches the
 * player to the matching view.
 */
package app.channels;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import player.BasePlayer;
import player.PlayerState;

public final class PlayerStateListener extends Lambda
        implements Function2 {
    public final ChannelUIHelper helper;

    public PlayerStateListener(ChannelUIHelper helper) {
        super(2);

        this.helper = helper;
    }

    @Override
    public final Object invoke(Object receiver, Object state) {
        Throwable exception;
        BasePlayer basePlayer = (BasePlayer) receiver;
        PlayerState playerState = (PlayerState) state;
        // Objects.equals matches the singleton states. Error and Ready carry data, so they are
        // matched by type instead.
        if (Objects.equals(playerState, PlayerState.Buffering.INSTANCE)) {
            helper.binding.playerStatus.setText("Buffering...");
            Logger.log("ZinaPlayerState: BUFFERING");
        } else if (Objects.equals(playerState, PlayerState.Idle.INSTANCE)) {
            helper.binding.playerStatus.setText("Failed to load Channel");
            Logger.log("ZinaPlayerState: IDLE");
        } else if (Objects.equals(playerState, PlayerState.Ended.INSTANCE)) {
            Logger.log("ZinaPlayerState: END");
        } else if (playerState instanceof PlayerState.Error) {
            helper.binding.playerStatus.setText("Error loading channel");
            String prefix = "ZinaPlayerState: ERROR ";
            StringBuilder stringBuilder = new StringBuilder().append(prefix);
            String message;
            if ((exception = ((PlayerState.Error) playerState).exception) != null) {
                message = exception.getLocalizedMessage();
            } else {
                // With no exception, the log line ends in the word null, because StringBuilder
                // appends a null string that way.
                message = null;
            }
            Logger.log(stringBuilder.append(message).toString());
        } else if (playerState instanceof PlayerState.Ready) {
            Logger.log("ZinaPlayerState: READY " + ((PlayerState.Ready) playerState).status);
            boolean currentIsHW = ((PlayerState.Ready) playerState).status.video.isHardware;
            boolean hardwareViewVisible = helper.binding.hardwarePlayerView.getVisibility() == 0;
            PlayerView switchPlayerView = null;
            Logger.log("currentIsHW: " + currentIsHW + " ::: " + hardwareViewVisible);
            helper.binding.playerStatus.setText(((PlayerState.Ready) playerState).status.toString());

            // Swap to the view that matches the decoder in use
            if (!currentIsHW) {
                if (hardwareViewVisible) {
                    basePlayer.hardResume();
                    helper.binding.hardwarePlayerView.setVisibility(View.GONE);
                    helper.binding.softwarePlayerView.setVisibility(View.VISIBLE);
                }
                switchPlayerView = helper.binding.softwarePlayerView;
            } else if (currentIsHW) {
                if (!hardwareViewVisible) {
                    basePlayer.hardResume();
                    helper.binding.softwarePlayerView.setVisibility(View.GONE);
                    helper.binding.hardwarePlayerView.setVisibility(View.VISIBLE);
                }
                switchPlayerView = helper.binding.hardwarePlayerView;
            }

            // In the ready branch, setPlayer runs even without a swap, so the visible view is the
            // one holding the player.
            switchPlayerView.setPlayer((Player) basePlayer.player);
        }
        return Unit.INSTANCE;
    }
}
