/*
 * Checks the search screens under Robolectric: movie search with its on-screen keyboard, the pause
 * before a query goes out, genre and language filters, paging, the failure toast and opening a
 * result, then series search. backend copies the catalog with two added "abc" movies and a chosen
 * page size into a temp file behind a new Backend. Helpers read state: results from the list
 * adapter, keys from the grid's one-character labels, query from the search box, searches from the
 * backend's recorded list requests. type clicks keys and idles the main looper so the box updates
 * before assertions.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.keyboard.KeyboardAdapter;
import app.vod2.SharedVodModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.livetvfree.R;


import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import models.KeyboardInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.Start;

/** Search: the on-screen keyboard, movie search and series search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SearchTest {

    /** The catalog with two more movies named "abc" and the given page size. */
    static Backend backend(int pageSize) throws Exception {
        // The path is relative, so it resolves against the working directory, which must hold
        // stubs/data/catalog.json.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/data/catalog.json"))).getAsJsonObject();
        // The page size is set per test: 20 fits all eight movies on one page, while 3 forces
        // paging.
        data.addProperty("page_size", pageSize);
        JsonArray movies = data.getAsJsonArray("movies");
        // Both added names contain "abc", which is what the tests type; m7 is comedy and m8 drama,
        // so the genre filter can tell them apart.
        movies.add(movie("m7", "The Abc Club", "comedy", "2"));
        movies.add(movie("m8", "Abc Nights", "drama", "1"));
        // Each call writes a new temp file, so the shared catalog file stays as it is.
        Path file = Files.createTempFile("catalog", ".json");
        Files.writeString(file, data.toString());
        return new Backend(file, Start.appKeys());
    }

    static JsonObject movie(String id, String name, String genre, String language) {
        JsonObject m = new JsonObject();
        // Each field is a string property; the description repeats the name and the media paths
        // come from the id, so m7 gives /media/m7.jpg and /media/m7.mp4.
        for (String[] p : new String[][] {{"id", id}, {"name", name}, {"genre", genre}, {"language", language},
                {"description", name}, {"cover", "/media/" + id + ".jpg"}, {"url", "/media/" + id + ".mp4"}}) {
            m.addProperty(p[0], p[1]);
        }
        return m;
    }

    /** From the movie home of an active device, Up reaches the search button and OK opens the search. */
    static TvActivity openMovieSearch(Backend backend) throws Exception {
        TvActivity activity = MoviesTest.openMovies(backend);
        // Up moves focus from the movie home to its search button, and the center key opens it.
        AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
        AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The wait needs both the keyboard and a non-empty list, so every test starts from the
        // whole catalog.
        AppRun.waitFor(() -> AppRun.find(R.id.vodFilterKeyboard) != null && !results().isEmpty());
        return activity;
    }

    /** The names the search's result list shows. */
    @SuppressWarnings("unchecked")
    static List<String> results() {
        View list = AppRun.find(R.id.filterableList);
        // An empty list comes back while no result list is on screen, so waits can poll before the
        // search screen exists.
        if (list == null) return new ArrayList<>();
        List<String> names = new ArrayList<>();
        // The adapter's current list is read rather than the laid-out rows, so items not yet bound
        // or scrolled off still count.
        for (Object item : ((ListAdapter<Object, ?>) ((RecyclerView) list).getAdapter()).getCurrentList()) {
            names.add(((SharedVodModel) item).getName());
        }
        return names;
    }

    /** The labels of the key grid. */
    static String keys() {
        StringBuilder labels = new StringBuilder();
        for (Object key : ((KeyboardAdapter) ((RecyclerView) AppRun.find(R.id.keysRecyclerView)).getAdapter()).getCurrentList()) {
            // Only one-character labels are kept, so keys with longer labels drop out and the
            // layouts can be compared by prefix.
            if (((KeyboardInput) key).label.length() == 1) labels.append(((KeyboardInput) key).label);
        }
        return labels.toString();
    }

    /** Clicks the key of the grid with the label. */
    static void type(String... labels) {
        RecyclerView grid = (RecyclerView) AppRun.find(R.id.keysRecyclerView);
        for (String label : labels) {
            View key = null;
            // Only the grid's laid-out children are searched and the first match wins; the label
            // must be among them, or key stays null and the click throws a NullPointerException.
            for (int i = 0; i < grid.getChildCount() && key == null; i++) {
                View holder = grid.getChildAt(i).findViewById(R.id.focus_holder);
                if (((TextView) holder.findViewById(R.id.keyboardItem)).getText().toString().equals(label)) key = holder;
            }
            key.performClick();
        }
        // The box shows the text at once, with no clock moving.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(int id) throws InterruptedException {
        AppRun.find(id).performClick();
        // With a condition that never holds, the run lasts its whole 200, giving the click's
        // effects time to land.
        AppRun.run(() -> false, 200);
    }

    static String query() {
        return ((TextView) AppRun.find(R.id.searchBox)).getText().toString();
    }

    /** The searches (list requests with a search parameter) the stand-in received. */
    static List<Map<String, String>> searches(Backend backend) {
        // Requests without a search key, such as plain page loads, drop out; the order of
        // backend.lists is kept, so the last entry is the newest search.
        return backend.lists.stream().filter(q -> q.containsKey("search")).toList();
    }

    @Test
    public void movieSearchSendsOneSearchAfterThePauseAndListsTheMatches() throws Exception {
        try (Backend backend = backend(20)) {
            openMovieSearch(backend);
            // The search opens on the whole list; the spinners offer the server's languages and genres.
            assertEquals(8, results().size());
            assertEquals("All", ((Spinner) AppRun.find(R.id.genreSpinner)).getSelectedItem());
            assertEquals(7, ((Spinner) AppRun.find(R.id.genreSpinner)).getCount());
            // Counting searches before typing lets the later checks look only at requests this
            // typing causes.
            int before = searches(backend).size();

            type("a", "b", "c");
            assertEquals("abc", query());
            // After 600 with no keys, still no search has gone out, so the query waits for a
            // longer pause before it is sent.
            AppRun.run(() -> false, 600);
            assertEquals(before, searches(backend).size());

            AppRun.waitFor(() -> results().size() == 2);
            assertEquals(List.of("The Abc Club", "Abc Nights"), results());
            assertEquals(before + 1, searches(backend).size());
            // Exactly one search followed, and it carries the whole "abc" rather than one request
            // per letter.
            assertEquals("abc", searches(backend).get(before).get("search"));
        }
    }

    @Test
    public void capsNumbersAndArabicSwitchTheKeysAndReturnToLowercase() throws Exception {
        try (Backend backend = backend(20)) {
            openMovieSearch(backend);
            String lower = keys();
            assertTrue(lower.startsWith("abcdefghijklmnopqrstuvwxyz"));

            click(R.id.caps_lock_container);
            assertTrue(keys().startsWith("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
            assertTrue(AppRun.find(R.id.caps_lock_container).isSelected());
            type("A");
            assertEquals("A", query());
            click(R.id.caps_lock_container);
            // Turning caps off gives back the exact lowercase string, not just its first letters.
            assertEquals(lower, keys());
            assertTrue(!AppRun.find(R.id.caps_lock_container).isSelected());

            click(R.id.number_and_symbols_container);
            assertTrue(keys().startsWith("1234567890!@#"));
            click(R.id.number_and_symbols_container);
            assertEquals(lower, keys());

            click(R.id.language_switch_container);
            // The language switch's layout is checked by its first three characters.
            assertTrue(keys().startsWith("\u0627\u0628\u062a"));
            click(R.id.language_switch_container);
            assertEquals(lower, keys());

            // From one layout straight to another, then back to lowercase from there.
            click(R.id.caps_lock_container);
            click(R.id.number_and_symbols_container);
            assertTrue(keys().startsWith("1234567890"));
            click(R.id.number_and_symbols_container);
            assertEquals(lower, keys());
        }
    }

    @Test
    public void deleteRemovesTheLastLetterAndClearEmptiesTheQuery() throws Exception {
        try (Backend backend = backend(20)) {
            openMovieSearch(backend);
            type("a", "b", "c", "d");
            // Delete on "abcd" leaves "abc", which matches the two added movies.
            click(R.id.delete_container);
            assertEquals("abc", query());
            AppRun.waitFor(() -> results().size() == 2);

            click(R.id.clear_container);
            assertEquals("", query());
            AppRun.waitFor(() -> results().size() == 8);
            // Clearing still sends a search, with an empty parameter, and the list returns to all
            // eight.
            assertEquals("", searches(backend).get(searches(backend).size() - 1).get("search"));
        }
    }

    @Test
    public void aGenreOrLanguageFilterNarrowsTheResults() throws Exception {
        try (Backend backend = backend(20)) {
            openMovieSearch(backend);
            type("a", "b", "c");
            AppRun.waitFor(() -> results().size() == 2);

            ((Spinner) AppRun.find(R.id.genreSpinner)).setSelection(1);
            AppRun.waitFor(() -> results().size() == 1);
            assertEquals(List.of("Abc Nights"), results());
            assertEquals("drama", searches(backend).get(searches(backend).size() - 1).get("genre"));

            ((Spinner) AppRun.find(R.id.genreSpinner)).setSelection(0);
            ((Spinner) AppRun.find(R.id.languageSpinner)).setSelection(2);
            AppRun.waitFor(() -> results().equals(List.of("The Abc Club")));
            assertEquals(List.of("The Abc Club"), results());
        }
    }

    @Test
    public void noMatchShowsTheEmptyList() throws Exception {
        try (Backend backend = backend(20)) {
            openMovieSearch(backend);
            type("x", "y", "z");
            AppRun.waitFor(() -> results().isEmpty());
            assertTrue(results().isEmpty());
            // A query with no matches is still sent, and its parameter is the whole "xyz".
            assertEquals("xyz", searches(backend).get(searches(backend).size() - 1).get("search"));
        }
    }

    @Test
    public void aResultOpensItsDetails() throws Exception {
        try (Backend backend = backend(20)) {
            TvActivity activity = openMovieSearch(backend);
            type("a", "b", "c");
            AppRun.waitFor(() -> results().size() == 2);

            ((RecyclerView) AppRun.find(R.id.filterableList)).getChildAt(1).performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.movieDetailsFragment);
            assertEquals(R.id.movieDetailsFragment, AppRun.destination(activity));
            assertEquals("m8", activity.navController.getCurrentBackStackEntry().getArguments().getString("movieId"));
        }
    }

    @Test
    public void theListLoadsTheNextPagesAsItsEndShows() throws Exception {
        try (Backend backend = backend(3)) {
            openMovieSearch(backend);
            // Three a page: the end of each short page shows, so the next one follows.
            AppRun.waitFor(() -> results().size() == 8);
            assertEquals(8, results().size());
            assertTrue(backend.lists.stream().anyMatch(q -> "3".equals(q.get("page"))));
        }
    }

    @Test
    public void aFailedSearchShowsItsMessage() throws Exception {
        // The backend is declared outside the try so that it is closed right after the search
        // opens, leaving the typing below to go out with no server.
        Backend backend = backend(20);
        try (backend) {
            openMovieSearch(backend);
        }
        // Typing after the close sends a search that cannot connect, and the wait is for the toast
        // it produces.
        type("a");
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Over the results already listed, the toast carries the failure's own message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void seriesSearchSearchesTheSeriesAndOpensTheirDetails() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = SeriesTest.openSeries(backend);
            AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            // Two a page: the list loads the pages after the first as their ends show.
            AppRun.waitFor(() -> results().size() == 5);
            assertEquals(R.id.seriesSearchFragment, AppRun.destination(activity));
            assertEquals(List.of("Harbour Days", "Office Hours", "Fast Track", "Home Front", "Cold Case"), results());

            // "off" matches only Office Hours among the five.
            type("o", "f", "f");
            AppRun.waitFor(() -> results().size() == 1);
            assertEquals(List.of("Office Hours"), results());
            // The query is cleared first, so the genre alone narrows the list; index 1 is drama,
            // leaving only Harbour Days.
            click(R.id.clear_container);
            ((Spinner) AppRun.find(R.id.genreSpinner)).setSelection(1);
            AppRun.waitFor(() -> results().equals(List.of("Harbour Days")));
            assertEquals("drama", searches(backend).get(searches(backend).size() - 1).get("genre"));

            ((RecyclerView) AppRun.find(R.id.filterableList)).getChildAt(0).performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.seriesDetailsFragment);
            assertEquals(R.id.seriesDetailsFragment, AppRun.destination(activity));
            // The first result, Harbour Days, opens its details with categoryId s1.
            assertEquals("s1", activity.navController.getCurrentBackStackEntry().getArguments().getString("categoryId"));
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        // Runs after every test, passing or failing, so no player a test left behind carries over
        // into the next.
        AppRun.releasePlayers();
    }
}
