/*
 * Checks, under Robolectric on a 960 by 540 landscape television screen, the movie player's
 * stream, subtitles, resizing and resume, heartbeats and the server's stop, the movie home's
 * trailer preview, and stepping between a series' episodes. Each test opens its own Backend in
 * try-with-resources and moves through the TvActivity with helpers from MoviesTest, SeriesTest and
 * AppRun. The ready and hasText predicates are what the waits poll on the SimpleExoPlayer under
 * test. Movie tests end through leave, which stops the player before popping it, and the After
 * method releases players once each test is done.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.cyleto.heartbeat.worker.HeartbeatWorker;
import com.cyleto.ui.vod.movies.main.MainMoviesFragment;
import com.cyleto.ui.vod.movies.player.MoviePlayerFragment;
import com.cyleto.ui.vod.series.player.SeriesPlayerFragment;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Tracks;
import com.live.livetvfree.R;

import config.AppConstants;

import heartbeat.HeartbeatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** The movie and series players, the homes' trailer preview, heartbeats and decoder statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PlayersTest {

    /** From the movies home, opens The Long Road's details and plays it with the details' button. */
    private static MoviePlayerFragment playFirstMovie(TvActivity activity) throws Exception {
        // The details' play button exists only after openFirstMovie has landed on the first
        // movie's details.
        MoviesTest.openFirstMovie(activity);
        AppRun.find(R.id.playButton).performClick();
        // Navigation is asynchronous, so the shown fragment is read only once the destination is
        // the player; reading it earlier would return the details fragment and the cast would
        // fail.
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.moviePlayerFragment);
        MoviePlayerFragment fragment = (MoviePlayerFragment) MoviesTest.shown(activity);
        // The wrapper's player may not exist yet when the fragment first shows, which ready
        // tolerates by treating null as not ready.
        AppRun.waitFor(() -> ready(fragment.getPlayerWrapper().player));
        return fragment;
    }

    private static boolean ready(SimpleExoPlayer player) {
        // Null counts as not ready, so a wait can start polling before the player is built.
        return player != null && player.getPlaybackState() == Player.STATE_READY;
    }

    /** Clicks the player's subtitle button and returns its list once both rows are shown. */
    private static RecyclerView showSubtitles() throws InterruptedException {
        // The wait asks for the list to be shown and to have exactly two rows, "No Subtitle" plus
        // the movie's one subtitle, so callers can index rows 0 and 1.
        AppRun.find(R.id.playerSubtitle).performClick();
        RecyclerView list = (RecyclerView) AppRun.find(R.id.subtitleList);
        AppRun.waitFor(() -> list.isShown() && list.getChildCount() == 2);
        return list;
    }

    private static boolean hasText(SimpleExoPlayer player) {
        // A text track counts only when its group is selected; a subtitle that is available but
        // not in use leaves the result false.
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_TEXT && group.isSelected()) return true;
        }
        return false;
    }

    @Test
    public void playOnAMoviesDetailsReachesReadyOnTheStreamAndItsSubtitleComesWithIt() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = MoviesTest.openMovies(backend);
            MoviePlayerFragment fragment = playFirstMovie(activity);
            SimpleExoPlayer player = fragment.getPlayerWrapper().player;

            assertEquals("The Long Road", MoviesTest.text(R.id.titleText));
            // The media item's URI must be the backend's base plus /vod/m1.m3u8, the stream behind
            // the details' play button.
            assertEquals(backend.base() + "/vod/m1.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertFalse(hasText(player));

            // The subtitle button lists "No Subtitle" (in use) and the movie's subtitle; choosing
            // that one loads it where the movie is and hides the list.
            player.seekTo(10_000);
            // Seeking to 10 s first lets the later check, a position from 10 000 up to 20 000 ms,
            // show that the subtitle loads where the movie is rather than from the start.
            AppRun.waitFor(() -> ready(player));
            RecyclerView list = showSubtitles();
            assertEquals("No Subtitle", ((TextView) list.getChildAt(0)).getText().toString());
            assertEquals("fr", ((TextView) list.getChildAt(1)).getText().toString());
            assertTrue(list.getChildAt(0).isSelected());
            list.getChildAt(1).performClick();
            // Loading the subtitle can take the player out of READY for a while, so the wait needs
            // both READY and a selected text track.
            AppRun.waitFor(() -> ready(player) && hasText(player));
            assertTrue(hasText(player));
            assertTrue(player.getCurrentPosition() >= 10_000 && player.getCurrentPosition() < 20_000);
            assertEquals(View.GONE, list.getVisibility());

            // With the subtitle in use, "No Subtitle" plays on without it from where it was.
            player.seekTo(30_000);
            AppRun.waitFor(() -> ready(player));
            // The subtitle list is shown again because choosing a row hid it; its second row now
            // being selected shows the subtitle is in use.
            assertTrue(showSubtitles().getChildAt(1).isSelected());
            list.getChildAt(0).performClick();
            // Besides READY, the wait needs the position back at 30 s or later, and the following
            // check bounds it below 40 s, so dropping the subtitle must not restart the movie.
            AppRun.waitFor(() -> ready(player) && !hasText(player) && player.getCurrentPosition() >= 30_000);
            assertFalse(hasText(player));
            assertTrue(player.getCurrentPosition() >= 30_000 && player.getCurrentPosition() < 40_000);

            // The resize button steps the player view's mode.
            AppRun.find(R.id.playerResizeMode).performClick();
            // The mode is read from the fragment's binding, so the click's effect is checked on
            // the player view itself.
            AppRun.waitFor(() -> fragment.getBinding().vodPlayerView.getResizeMode() == 1);
            assertEquals(1, fragment.getBinding().vodPlayerView.getResizeMode());
            leave(activity);
        }
    }

    @Test
    public void leavingAMoviePartWaySavesItsPositionAndContinueStartsThere() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = MoviesTest.openMovies(backend);
            MoviePlayerFragment fragment = playFirstMovie(activity);
            // This 30 s position is what leaving should save and Continue should resume from.
            fragment.getPlayerWrapper().player.seekTo(30_000);
            AppRun.waitFor(() -> ready(fragment.getPlayerWrapper().player));

            leave(activity);
            // The button is looked up anew on each poll, and its label must turn to "Continue"
            // once the details know a saved position.
            AppRun.waitFor(() -> AppRun.find(R.id.playButton) != null && MoviesTest.text(R.id.playButton).equals("Continue"));
            assertEquals("Continue", MoviesTest.text(R.id.playButton));

            AppRun.find(R.id.playButton).performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.moviePlayerFragment);
            MoviePlayerFragment again = (MoviePlayerFragment) MoviesTest.shown(activity);
            // The second play has its own fragment and player; waiting on the position as well as
            // READY keeps the check from reading a position before the resume applies.
            AppRun.waitFor(() -> ready(again.getPlayerWrapper().player)
                    && again.getPlayerWrapper().player.getCurrentPosition() >= 30_000);
            long position = again.getPlayerWrapper().player.getCurrentPosition();
            // The window from 30 to under 40 s allows for the seconds played before the check
            // while ruling out a start from zero.
            assertTrue("resumed at " + position, position >= 30_000 && position < 40_000);
            leave(activity);
        }
    }

    @Test
    public void heartbeatsGoOutWhilePlayingAndTheServersStopStopsThePlayer() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = MoviesTest.openMovies(backend);
            MoviePlayerFragment fragment = playFirstMovie(activity);
            // While the movie plays, the HeartbeatManager singleton holds this fragment as its
            // heartbeat source.
            assertEquals(fragment, HeartbeatManager.INSTANCE.getHeartbeatSource());

            // The worker is run directly rather than scheduled, and while the movie plays its
            // result is success.
            assertEquals(ListenableWorker.Result.success(), BackgroundWorkTest.run(HeartbeatWorker.class));
            // Queues a stop for this device's MAC address on the backend; it reaches the app only
            // with the next worker run.
            backend.command(AppConstants.macAddress, "stop");
            BackgroundWorkTest.run(HeartbeatWorker.class);
            // The stop reaches the player asynchronously, so the test waits for STATE_IDLE before
            // asserting it.
            AppRun.waitFor(() -> fragment.getPlayerWrapper().player.getPlaybackState() == Player.STATE_IDLE);
            assertEquals(Player.STATE_IDLE, fragment.getPlayerWrapper().player.getPlaybackState());
            // A player that is not playing sends no heartbeat and is not authorized.
            assertEquals(ListenableWorker.Result.failure(), BackgroundWorkTest.run(HeartbeatWorker.class));

            // Leaving the player ends its heartbeat.
            leave(activity);
            // Popping the player clears the source, so no later worker run finds one.
            assertNull(HeartbeatManager.INSTANCE.getHeartbeatSource());
        }
    }

    @Test
    public void aFocusedMoviesTrailerFadesInAfterThePauseAndStopsWhenFocusMoves() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = MoviesTest.openMovies(backend);
            MainMoviesFragment home = (MainMoviesFragment) MoviesTest.shown(activity);
            // The preview's player comes from the home's trailerPlayer, and this one reference is
            // polled through the whole test.
            SimpleExoPlayer trailer = home.trailerPlayer.getCountry().getPlayer();
            // Allows up to 8000 for the trailer to be READY and its volume past 0.1, since the
            // preview starts only after a pause and then fades in.
            AppRun.run(() -> ready(trailer) && trailer.getVolume() > 0.1f, 8000);

            assertEquals(backend.base() + "/vod/m1-trailer.m3u8", trailer.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(trailer.getPlayWhenReady());
            // The volume must have risen above 0.1 but not yet reached 1, which is what separates
            // a fade from a start at full volume.
            assertTrue(trailer.getVolume() > 0.1f && trailer.getVolume() < 1f);

            // Laugh Lines has no trailer: the preview stops.
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            // The same player goes idle rather than loading another URI once focus is on a movie
            // with no trailer.
            AppRun.waitFor(() -> trailer.getPlaybackState() == Player.STATE_IDLE);
            assertEquals(Player.STATE_IDLE, trailer.getPlaybackState());
        }
    }

    @Test
    public void nextOnAnEpisodePlaysTheFollowingOneAndTheEpisodeLeftKeepsItsPosition() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = SeriesTest.openDetails(backend);
            ((ViewGroup) AppRun.find(R.id.episodesList)).getChildAt(0).performClick();
            // Clicking the first row of the episodes list opens the series player for the first
            // episode.
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesPlayerFragment);
            SeriesPlayerFragment fragment = (SeriesPlayerFragment) MoviesTest.shown(activity);
            // The series fragment hands out its player directly, and the URI checks below on this
            // same reference show that next and previous switch episodes on one player.
            SimpleExoPlayer player = fragment.getPlayer();
            AppRun.waitFor(() -> ready(player));
            assertEquals(backend.base() + "/vod/s1e1.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
            // This 30 s position in the first episode is what the details later show as its
            // progress.
            player.seekTo(30_000);
            AppRun.waitFor(() -> ready(player));

            AppRun.find(R.id.playNextEpisode).performClick();
            // Next swaps the media item on the same player, so the wait needs the URI to end in
            // /s1e2.m3u8 as well as READY.
            AppRun.waitFor(() -> ready(player) && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/s1e2.m3u8"));
            assertEquals(backend.base() + "/vod/s1e2.m3u8", player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertEquals("Season 1 · Episode 2", MoviesTest.text(R.id.seasonEpisodeText));
            // On the last episode, previous is offered again and next is not.
            AppRun.waitFor(() -> AppRun.find(R.id.playPreviousEpisode).isEnabled());
            assertTrue(AppRun.find(R.id.playPreviousEpisode).isEnabled());
            assertFalse(AppRun.find(R.id.playNextEpisode).isEnabled());
            // Previous plays the episode before.
            AppRun.find(R.id.playPreviousEpisode).performClick();
            AppRun.waitFor(() -> player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/s1e1.m3u8"));
            assertEquals("Season 1 · Episode 1", MoviesTest.text(R.id.seasonEpisodeText));
            // The remote reaches both player buttons from the episode row.
            View subtitle = AppRun.find(R.id.playPreviousEpisode).focusSearch(View.FOCUS_DOWN);
            assertEquals(R.id.playerSubtitle, subtitle.getId());
            assertEquals(R.id.playerResizeMode, subtitle.focusSearch(View.FOCUS_RIGHT).getId());

            // Back on the details, the first episode shows where it was left (half of its minute).
            player.stop();
            // The player was stopped just before this pop, for the reason leave gives.
            activity.navController.popBackStack();
            // progress(0) reads the first episode's bar, which is waited on because the saved
            // position reaches the details after they show.
            AppRun.waitFor(() -> SeriesTest.progress(0) > 0);
            // 30 s of a 60 s episode gives 50, allowing 2 either way.
            assertEquals(50, SeriesTest.progress(0), 2);
        }
    }

    /**
     * Stops the movie and goes back (the first Back may only hide the controls) to its details.
     * Tests leave the player stopped: under Robolectric the popped player is only released when the
     * test's activity is torn down, and releasing a playing ExoPlayer there waits without end.
     */
    static void leave(TvActivity activity) throws Exception {
        ((MoviePlayerFragment) MoviesTest.shown(activity)).getPlayerWrapper().player.stop();
        AppRun.press(KeyEvent.KEYCODE_BACK);
        if (AppRun.destination(activity) == R.id.moviePlayerFragment) AppRun.press(KeyEvent.KEYCODE_BACK);
        // leave returns only on the details, so callers can act on them at once.
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.movieDetailsFragment);
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        // Runs after every test, passing or failing, so no player a test left behind carries over
        // into the next.
        AppRun.releasePlayers();
    }
}
