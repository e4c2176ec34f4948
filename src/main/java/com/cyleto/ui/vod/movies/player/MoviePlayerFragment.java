/*
 * Plays a movie using the movie already held by the shared MovieDetailViewModel, which it obtains
 * from the activity's store. It fills in the playback hooks of its resumable base class: loading
 * the URL and subtitles, restoring the saved position once, saving watch time, and answering
 * heartbeat authorization. It also registers itself as the heartbeat source when its views are set
 * up.
 */
package com.cyleto.ui.vod.movies.player;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import c4.a0_2;

import com.cyleto.domain.model.vod.movie.Movie;
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import databinding.FragmentPlayerBinding;

import content.access.ContentException;
import content.access.ContentType;
import heartbeat.HeartbeatManager;

import java.util.List;

import kotlin.Lazy;

import coroutines.context.d_2;

import logging.Logger;

import app.vod2.Subtitle;

import movieaction.MovieDetailAction;

import moviestate.MovieDetailState;

import androidx.navigation.NavArgsLazy;

import playerargs.MoviePlayerArgs;

import playerevent.PlayerEvent;

import kotlin.jvm.internal.Reflection;

import vodplayer.PlayerViewModel;
import ui.vod.player.SharedVodPlayerFragment;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class MoviePlayerFragment extends ResumablePlayerFragment {
    /**
     * Despite its name, this lazily holds the parsed MoviePlayerArgs, supplying movieId and the
     * resume flag.
     */
    public final NavArgsLazy heartbeatViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MoviePlayerArgs.class), new MoviePlayerArgumentsSupplier(this));
    /**
     * Activity-scoped, so it returns the same instance that the detail screen filled in, and movie
     * data is read from that instance's state.
     */
    public final Lazy movieViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieDetailViewModel.class), new MoviePlayerStoreOwnerSupplier(this), new MoviePlayerStoreSupplier(this), new MoviePlayerFactorySupplier(this));

    public final MoviePlayerArgs getHeartbeatViewModel() {
        return (MoviePlayerArgs) heartbeatViewModel.getValue();
    }

    public final MovieDetailViewModel getMovieViewModel() {
        return (MovieDetailViewModel) movieViewModel.getValue();
    }

    /**
     * Starts true and is cleared by the first restorePosition call that passes the resume check.
     */
    public boolean seekPending = true;

    @Override
    public final Object isAuthorized(d_2<? super Boolean> continuation) throws ContentException {
        Logger.log(new StringBuilder("Heartbeat: heartbeat sent from movies player content: ").append(getHeartbeatViewModel().movieId).toString());
        SimpleExoPlayer player = getPlayerWrapper().player;
        // For example, with a paused player, notPlaying is true and false is returned without a
        // heartbeat. With no player at all, notPlaying is false and the heartbeat is still sent.
        boolean notPlaying = player != null && !player.isPlaying();
        return notPlaying ? Boolean.FALSE : HeartbeatManager.INSTANCE.sendHeartbeat(ContentType.Movie.INSTANCE, getHeartbeatViewModel().movieId, continuation);
    }

    @Override
    public final void loadSubtitles() {
        Movie movie = ((MovieDetailState) getMovieViewModel().uiState.getValue()).movie;
        // Subtitles are sent only when both the movie and its subtitle list are present.
        // Otherwise, nothing is sent.
        List<Subtitle> subtitles = movie != null ? movie.getSubtitle() : null;
        if (subtitles != null) {
            getPlayerViewModel().onEvent(new PlayerEvent.SetSubtitles(subtitles));
        }
    }

    @Override
    public final void loadUrl() {
        PlayerViewModel vm= getPlayerViewModel();
        Movie movie= ((MovieDetailState) getMovieViewModel().uiState.getValue()).movie;

        String url = movie != null ? movie.getUrl() : null;
        // A missing movie or URL becomes an empty string, so LoadUrl always receives a non-null
        // value.
        vm.onEvent(new PlayerEvent.LoadUrl(url != null ? url : ""));
    }

    @Override
    public final void saveWatchTime() {
        SimpleExoPlayer player = getPlayerWrapper().player;
        // Without a player, the values are duration 1 and position 0, so the check below never
        // saves. At a position of 2500 ms, the upsert runs with the player's real duration.
        long duration = player != null ? player.getDuration() : 1;
        long position = player != null ? player.getCurrentPosition() : 0;

        // Progress is only stored once playback has passed two seconds.
        if (position > 2000) {
            getMovieViewModel().onAction(new MovieDetailAction.UpsertWatchTime(position, duration));
        }
    }

    @Override
    public final void restorePosition() {
        // Seeks to the stored position only once, and only when the arguments ask for it.
        if (!seekPending || !getHeartbeatViewModel().resume)
            return;

        // The position is read from the movie flow, not from uiState as in the other hooks.
        Movie movie = (Movie) getMovieViewModel().movie.getValue();
        if (movie != null) {
            final long position = movie.getPosition();
            SimpleExoPlayer player = getPlayerWrapper().player;
            if (player != null) {
                player.seekTo(position);
            }
        }
        // The flag is cleared even when no movie or player was present, so a later call never
        // retries the seek.
        seekPending = false;
    }

    @Override
    public final void setupViews() {
        TextView movieName = ((FragmentPlayerBinding) getBinding()).titleText;
        Movie movie = ((MovieDetailState) getMovieViewModel().uiState.getValue()).movie;
        movieName.setText(movie != null ? movie.getName() : null);

        // Registers this fragment with the heartbeat manager, which is the path by which
        // isAuthorized can be reached from there.
        HeartbeatManager.INSTANCE.setHeartbeatSource(this);
        Logger.log("Heartbeat: heartbeat started for movies player");
    }

    @Override
    public final boolean onKeyEvent(final KeyEvent event, Activity activity) {
        a0_2.i(event, "event");
        a0_2.i(activity, "activity");

        // On the back key, if the player view's e() check holds, d() is called on it and the key
        // is consumed. Any other key, or back when the check fails, goes to the parent class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && ((FragmentPlayerBinding) getBinding()).playerView.e()) {
            ((FragmentPlayerBinding) getBinding()).playerView.d();
            return true;
        } else {
            return super.onKeyEvent(event, activity);
        }
    }
}
