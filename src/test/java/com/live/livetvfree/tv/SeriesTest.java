/*
 * Drives the TV app's series screens end to end under Robolectric against a local Backend,
 * pressing keys and clicking views as a viewer would, then asserting what is shown and what the
 * server stores. Shared helpers open the series home from the live screen, open the first series'
 * details, read texts from a list's attached children and read an episode row's progress bar;
 * openDetails builds on openSeries, and the tests build on both. Watch progress is injected
 * through the activity-scoped SeriesDetailsViewModel, and the favourite count is read back from
 * the backend over HTTP. Each test closes its backend with try-with-resources, and releasePlayers
 * runs after each one.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.series.intent.SeriesIntent;

import app.vod2.SharedVodModel;
import app.vod2.VodType;


import com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel;
import com.cyleto.ui.vod.series.main.MainSeriesFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.livetvfree.R;

import config.AppConstants;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;
import stubs.Start;

/** Series: the home rows, all series of a category, details with seasons and episodes, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SeriesTest {

    /** From the live screen of an active device, Back opens the side menu; Down twice picks Series. */
    static TvActivity openSeries(Backend backend) throws Exception {
        // The device is activated on the backend before the launch, so the launch is expected to
        // land on the live screen that the next line waits for.
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
        AppRun.press(KeyEvent.KEYCODE_BACK);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Back opens the side menu, and two Downs move to the Series entry. Right then leaves the
        // menu and enters the series home.
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // The home is ready only once its rows have loaded. The rows are read through the helper
        // shared with MoviesTest.
        AppRun.waitFor(() -> !MoviesTest.rows().isEmpty());
        return activity;
    }

    /** The texts of the views with the id inside the list's shown children. */
    static List<String> texts(int listId, int id) {
        // Only children currently attached to the list are read, so items scrolled out of a
        // RecyclerView are not included.
        List<String> texts = new ArrayList<>();
        View list = AppRun.find(listId);
        // A list that is absent yields an empty result instead of an exception, which lets waitFor
        // conditions keep polling until the screen appears.
        if (list == null) return texts;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            // Children without a view of this id are skipped, not recorded as empty strings.
            TextView t = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    /**
     * Returns "" when the view is absent, so polled conditions can compare text before the screen
     * exists. A view of that id that is not a TextView would fail the cast.
     */
    static String text(int id) {
        View v = AppRun.find(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Clicks the item on the series home, as its card does. */
    static void openFromHome(TvActivity activity, SharedVodModel item) {
        ((MainSeriesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).getOnItemClick().invoke(item);
    }

    /** Opens the details of the first series of the first row. */
    static TvActivity openDetails(Backend backend) throws Exception {
        TvActivity activity = openSeries(backend);
        // Focus starts on the first card of the first row, so Center opens that series.
        AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The code waits for two episode rows rather than for the destination, so callers find the
        // seasons and the first season's episodes already bound.
        AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 2);
        return activity;
    }

    /**
     * Only non-empty categories get a row, each in the backend's order and each ending with a See
     * More tile.
     */
    @Test
    public void homeShowsOneRowPerCategoryWithSeeMore() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openSeries(backend);

            assertEquals(R.id.seriesFragment, AppRun.destination(activity));
            // Empty categories (no horror, no favourites yet) are left out; each row ends with See More.
            assertEquals(List.of("All", "Drama", "Comedy", "Action", "Family", "Thriller"), MoviesTest.names(MoviesTest.rows()));
            // The first row holds the two series of "All" plus the See More entry, which is
            // compared by name like a series.
            assertEquals(List.of("Harbour Days", "Office Hours", "See More"),
                    MoviesTest.rows().get(0).items.stream().map(SharedVodModel::getName).toList());
        }
    }

    /**
     * Picking a season replaces the episode list with that season's own episodes.
     */
    @Test
    public void detailsShowSeasonsAndEachSeasonsOwnEpisodes() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openDetails(backend);

            assertEquals(R.id.seriesDetailsFragment, AppRun.destination(activity));
            assertEquals("Harbour Days", text(R.id.seriesTitle));
            assertEquals(List.of("Season 1", "Season 2"), texts(R.id.seasonsList, R.id.seasonItem));
            assertEquals(List.of("Episode 1", "Episode 2"), texts(R.id.episodesList, R.id.episodeNumber));

            ((ViewGroup) AppRun.find(R.id.seasonsList)).getChildAt(1).performClick();
            // Season 2 has a single episode. Waiting for the count to drop from 2 to 1 confirms
            // the list was rebound after the click.
            AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 1);
            assertEquals(List.of("Episode 1"), texts(R.id.episodesList, R.id.episodeNumber));
        }
    }

    /**
     * Counts the adapter's items, not the attached children, so every loaded series counts,
     * including those off screen. Returns 0 when the grid is absent.
     */
    static int gridCount() {
        View grid = AppRun.find(R.id.recyclerView);
        return grid == null ? 0 : ((RecyclerView) grid).getAdapter().getItemCount();
    }

    /**
     * Asks the backend directly which series are favourites for this device's MAC and returns the
     * "count" field of its JSON reply. This checks server state independently of the button label.
     */
    static int favourites(Backend backend) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(backend.base() + "/series?favorite=1&mc=" + AppConstants.macAddress)).build(),
                HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(r.body()).getAsJsonObject().get("count").getAsInt();
    }

    @Test
    public void seeMoreOpensTheCategorysGridWhichFetchesTheNextPageAtItsEnd() throws Exception {
        // A page that overflows the screen: 21 a page, 35 series.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/data/catalog.json"))).getAsJsonObject();
        // The bundled catalogue is enlarged: page_size 21 plus 30 copies of the second series
        // gives 35 series. The grid's first page therefore holds 21, and reaching its end must
        // load the remaining 14.
        data.addProperty("page_size", 21);
        JsonArray series = data.getAsJsonArray("series");
        for (int i = 0; i < 30; i++) {
            // deepCopy keeps each added entry independent of the original. Ids x0 to x29 and names
            // Extra 0 to Extra 29 keep the copies distinct and let the last check recognise them.
            JsonObject s = series.get(1).getAsJsonObject().deepCopy();
            s.addProperty("id", "x" + i);
            s.addProperty("name", "Extra " + i);
            series.add(s);
        }
        // The edited catalogue is written to a temporary file because the Backend is built from a
        // file path.
        Path file = Files.createTempFile("catalog", ".json");
        Files.writeString(file, data.toString());
        try (Backend backend = new Backend(file, Start.appKeys())) {
            TvActivity activity = openSeries(backend);
            // See More ends the first row, after its 21 series.
            for (int i = 0; i < 21; i++) AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            // From the first card, 21 Rights reach index 21, the See More tile after the row's 21
            // series. Center opens the category grid with its first page of 21.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.waitFor(() -> gridCount() == 21);
            assertEquals(R.id.allSeriesFragment, AppRun.destination(activity));
            assertEquals("Series", text(R.id.vodCategoryName));

            // Down is pressed at most four times and stops once the count changes. Moving focus
            // toward the last rows triggers the next-page fetch, and the count then grows by 14 to
            // 35.
            for (int i = 0; i < 4 && gridCount() == 21; i++) AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            AppRun.waitFor(() -> gridCount() == 35);
            assertEquals(35, gridCount());

            // A series of the grid opens its details.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            // The wait requires both the details destination and an Extra title, so it ends only
            // when the focused grid card was one of the added copies.
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesDetailsFragment
                    && text(R.id.seriesTitle).startsWith("Extra"));
            assertTrue(text(R.id.seriesTitle).startsWith("Extra"));
        }
    }

    /**
     * Each click flips the button label and also the server's favourite count, first from 0 to 1
     * and then back.
     */
    @Test
    public void favouriteTogglesOnTheServerAndShowsTheNewState() throws Exception {
        try (Backend backend = AppRun.backend()) {
            openDetails(backend);
            assertEquals("Add to favorites", text(R.id.add_to_favorite_button));

            AppRun.find(R.id.add_to_favorite_button).performClick();
            AppRun.waitFor(() -> text(R.id.add_to_favorite_button).equals("Remove from favorites"));
            assertEquals("Remove from favorites", text(R.id.add_to_favorite_button));
            // The server count is read only after the label changed, so the request to the server
            // has already been made.
            assertEquals(1, favourites(backend));

            AppRun.find(R.id.add_to_favorite_button).performClick();
            AppRun.waitFor(() -> text(R.id.add_to_favorite_button).equals("Add to favorites"));
            assertEquals("Add to favorites", text(R.id.add_to_favorite_button));
            assertEquals(0, favourites(backend));
        }
    }

    @Test
    public void anEpisodeWatchedPartWayShowsItsProgressAndIsContinuedFromTheHome() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openDetails(backend);
            // The second season's episode opens the series player.
            ((ViewGroup) AppRun.find(R.id.seasonsList)).getChildAt(1).performClick();
            AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 1);
            ((ViewGroup) AppRun.find(R.id.episodesList)).getChildAt(0).performClick();
            // The season-2 episode is clicked directly on its row; the player destination confirms
            // the click started playback.
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesPlayerFragment);
            assertEquals(R.id.seriesPlayerFragment, AppRun.destination(activity));

            // What the series player reports after a quarter of the episode.
            SeriesDetailsViewModel model = new ViewModelProvider(activity).get(SeriesDetailsViewModel.class);
            // Reports 60 000 ms watched of 240 000 ms, as the player would. Back on the details,
            // the first episode's bar should show 60 000 / 240 000 × 100 = 25.
            model.handleIntent(new SeriesIntent.UpsertSeriesToCw(60_000, 240_000));
            // The player is left by popping the back stack, which returns to the details.
            activity.navController.popBackStack();
            AppRun.waitFor(() -> progress() == 25);
            assertEquals(25, progress());

            AppRun.press(KeyEvent.KEYCODE_BACK);
            // Back from the details returns to the home. The saved progress is expected as a
            // Continue watching row placed first.
            AppRun.waitFor(() -> !MoviesTest.rows().isEmpty() && MoviesTest.rows().get(0).categoryName.equals("Continue watching"));
            assertEquals("Continue watching", MoviesTest.rows().get(0).categoryName);
            SharedVodModel cw = MoviesTest.rows().get(0).items.get(0);
            assertEquals("Harbour Days", cw.getName());
            // The tile's type marks it as a continue-watching series rather than a plain series.
            assertTrue(cw.vodType instanceof VodType.CwSeriesType);

            // The continue-watching tile opens the details on the saved season and episode.
            openFromHome(activity, MoviesTest.rows().get(0).items.get(0));
            // Opening the tile must land on the details with the saved 25 percent shown again on
            // the first episode.
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesDetailsFragment && progress() == 25);
            // Season index 1 is the second season, restored from the saved entry, so its single
            // episode is listed.
            assertEquals(1, model.getSelectionFlow().getValue().selectedSeasonIndex);
            assertEquals(List.of("Episode 1"), texts(R.id.episodesList, R.id.episodeNumber));

            // A season picked there stays picked when the player closes.
            ((ViewGroup) AppRun.find(R.id.seasonsList)).getChildAt(0).performClick();
            AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 2);
            ((ViewGroup) AppRun.find(R.id.episodesList)).getChildAt(1).performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesPlayerFragment);
            ((com.cyleto.ui.vod.series.player.SeriesPlayerFragment) MoviesTest.shown(activity)).getPlayer().stop();
            // The player is stopped before the pop so it does not keep playing while the details
            // return.
            activity.navController.popBackStack();
            // The condition never holds, so this only lets the app run for 1500 ms. The return
            // then has time to settle before the selection is checked.
            AppRun.run(() -> false, 1500);
            // Index 0 is the season picked before playing, not the season 1 stored in the
            // continue-watching entry.
            assertEquals(0, model.getSelectionFlow().getValue().selectedSeasonIndex);
            assertEquals(List.of("Episode 1", "Episode 2"), texts(R.id.episodesList, R.id.episodeNumber));
        }
    }

    @Test
    public void seriesTheServerDoesNotKnowShowsTheError() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openSeries(backend);
            // A hand-built series model the backend has no entry for, opened as if its home card
            // were clicked.
            openFromHome(activity, new SharedVodModel("", false, "", "gone", "Gone", "", null, "", "", new VodType.SeriesType("")));
            AppRun.waitFor(() -> AppRun.find(R.id.error_text) != null && AppRun.find(R.id.error_text).isShown());
            assertTrue(AppRun.find(R.id.error_text).isShown());
            // The error view must be visible and carry the server's 404 status.
            assertTrue(text(R.id.error_text).contains("404"));
        }
    }

    @Test
    public void progressIsKeptPerEpisodeAndASecondReportReplacesTheFirst() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openDetails(backend);
            SeriesDetailsViewModel model = new ViewModelProvider(activity).get(SeriesDetailsViewModel.class);
            // Each report is {episode index, position in ms} against 300 000 ms. Episode 0 at 30
            // 000, episode 1 at 150 000, then episode 0 again at 60 000, which replaces its first
            // report.
            long[][] reports = {{0, 30_000}, {1, 150_000}, {0, 60_000}};
            for (long[] report : reports) {
                model.handleIntent(new SeriesIntent.SelectEpisode((int) report[0]));
                model.handleIntent(new SeriesIntent.UpsertSeriesToCw(report[1], 300_000));
                // A 500 ms pause lets each upsert finish before the next episode is selected.
                AppRun.run(() -> false, 500);
            }
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.waitFor(() -> !MoviesTest.rows().isEmpty() && MoviesTest.rows().get(0).categoryName.equals("Continue watching"));
            assertEquals("Continue watching", MoviesTest.rows().get(0).categoryName);
            // Three reports for one series still make a single continue-watching tile.
            assertEquals(1, MoviesTest.rows().get(0).items.size());

            // Reopened from the home, the details show each episode's own stored progress and
            // select the last episode of the last season watched.
            openFromHome(activity, MoviesTest.rows().get(0).items.get(0));
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesDetailsFragment && progress(1) == 50);
            // 20 is 60 000 of 300 000, the second report for episode 0; the first report would
            // have shown 10.
            assertEquals(20, progress(0));
            // 50 is 150 000 of 300 000, kept for episode 1 alongside episode 0's own value.
            assertEquals(50, progress(1));
            assertEquals(1, model.getSelectionFlow().getValue().selectedEpisodeIndex);
        }
    }

    /** The watched percentage the first shown episode's bar shows, or -1 when it is hidden. */
    static int progress() {
        return progress(0);
    }

    /**
     * The index counts attached children, not adapter positions. -1 is returned both when the list
     * is absent or short and when the bar is hidden, so polling callers wait through either case.
     */
    static int progress(int episode) {
        View list = AppRun.find(R.id.episodesList);
        if (list == null || ((ViewGroup) list).getChildCount() <= episode) return -1;
        LinearProgressIndicator bar = ((ViewGroup) list).getChildAt(episode).findViewById(R.id.vod_progress);
        return bar.getVisibility() == View.VISIBLE ? bar.getProgress() : -1;
    }

    /**
     * Runs after each test so that players started by the app are released before the next test
     * starts.
     */
    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }
}
