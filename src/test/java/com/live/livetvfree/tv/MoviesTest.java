/*
 * Drives the movies section under Robolectric, with a local Backend for each test. openMovies
 * launches on the live screen, uses Back, Down and Right to reach the movies home, then waits
 * until its rows load. The tests read the rows straight from the outer RecyclerView's
 * CategoryAdapter items, read details and grid through view ids, and count favourites with an HTTP
 * call to the backend's movies endpoint. Some tests write a modified catalog to a temp file, or
 * reach into view models, the navigation controller and the dependency component to set up a case
 * directly. The After hook releases the players once each test ends.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.vod2.VodType;

import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;

import categories.CategoryAdapter;

import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment;
import com.cyleto.ui.vod.movies.main.MainMoviesFragment;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.live.livetvfree.R;

import config.AppConstants;

import directions.ActionAllMovies;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import movieaction.MovieDetailAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;
import stubs.Start;

/** Movies: the home rows, all movies of a category, details, favourites and continue watching. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MoviesTest {

    /** From the live screen of an active device, Back opens the side menu; Down picks Movies. */
    static TvActivity openMovies(Backend backend) throws Exception {
        // Activating before the launch makes the app start with the device active.
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
        AppRun.press(KeyEvent.KEYCODE_BACK);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // The three keys must be pressed in this order; the wait below returns once the home
        // adapter holds rows.
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        AppRun.waitFor(() -> !rows().isEmpty());
        return activity;
    }

    /** The home's rows as its list adapter holds them. */
    @SuppressWarnings("unchecked")
    static List<PackagedVodCategory<SharedVodModel>> rows() {
        View outer = AppRun.find(R.id.outerRecyclerView);
        // When the view or its adapter is missing the result is an empty list, so waits keep
        // polling instead of failing.
        if (outer == null || ((RecyclerView) outer).getAdapter() == null) return new ArrayList<>();
        // Returns a new list copied from the adapter's items.
        return new ArrayList<>(((CategoryAdapter) ((RecyclerView) outer).getAdapter()).items);
    }

    static List<String> names(List<PackagedVodCategory<SharedVodModel>> rows) {
        List<String> names = new ArrayList<>();
        for (PackagedVodCategory<SharedVodModel> row : rows) names.add(row.categoryName);
        return names;
    }

    static String text(int id) {
        return ((TextView) AppRun.find(id)).getText().toString();
    }

    static Fragment shown(TvActivity activity) {
        // The primary navigation fragment of the nav host's child manager is the screen currently
        // shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** How many movies the stand-in lists as the device's favourites. */
    static int favourites(Backend backend) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(backend.base() + "/movies?favorite=1&mc=" + AppConstants.macAddress)).build(),
                HttpResponse.BodyHandlers.ofString());
        // Only the response's count field is read.
        return JsonParser.parseString(r.body()).getAsJsonObject().get("count").getAsInt();
    }

    /** Clicks the first movie of the home, then waits for its details. */
    static MovieDetailsFragment openFirstMovie(TvActivity activity) throws Exception {
        // Center opens the movie that has focus, which is the first one on the home.
        AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
        AppRun.waitFor(() -> AppRun.find(R.id.movieTitle) != null && text(R.id.movieTitle).equals("The Long Road"));
        return (MovieDetailsFragment) shown(activity);
    }

    static int gridCount() {
        return ((RecyclerView) AppRun.find(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void homeShowsOneRowPerCategoryWithSeeMoreAndTheFocusedMovieInTheHeader() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);

            assertEquals(R.id.moviesFragment, AppRun.destination(activity));
            // Empty categories (no favourites yet) are left out; each row ends with See More.
            assertEquals(List.of("All", "Drama", "Comedy", "Action", "Family", "Thriller"), names(rows()));
            PackagedVodCategory<SharedVodModel> all = rows().get(0);
            assertEquals(List.of("The Long Road", "Laugh Lines", "See More"),
                    all.items.stream().map(SharedVodModel::getName).toList());
            // The one-movie category gets its See More too.
            assertEquals(2, rows().get(2).items.size());

            AppRun.waitFor(() -> text(R.id.vodName).equals("The Long Road"));
            assertEquals("A walk home.", text(R.id.vodDescription));
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            AppRun.waitFor(() -> text(R.id.vodName).equals("Laugh Lines"));
            assertEquals("Jokes.", text(R.id.vodDescription));

            // Back on the first movie, its trailer starts after the pause (preview trailers are on
            // by default).
            AppRun.press(KeyEvent.KEYCODE_DPAD_LEFT);
            MainMoviesFragment home = (MainMoviesFragment) shown(activity);
            // This waits at most 5000 ms for the trailer player to get a media item.
            AppRun.run(() -> home.trailerPlayer.getCountry().getPlayer().getCurrentMediaItem() != null, 5000);
            MediaItem trailer = home.trailerPlayer.getCountry().getPlayer().getCurrentMediaItem();
            assertEquals(backend.base() + "/vod/m1-trailer.m3u8", trailer.localConfiguration.uri.toString());
        }
    }

    @Test
    public void seeMoreOpensTheCategoryGridWhoseMoviesOpenTheirDetails() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);
            // Two Right presses from The Long Road land on See More, the third item of the All
            // row.
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            // The grid holds the category's two movies; See More is not part of it.
            AppRun.waitFor(() -> AppRun.find(R.id.recyclerView) != null && gridCount() == 2);

            assertEquals(R.id.allMoviesFragment, AppRun.destination(activity));
            assertEquals("Movies", text(R.id.vodCategoryName));
            assertEquals(2, gridCount());

            // Center opens the grid's first movie.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.waitFor(() -> AppRun.find(R.id.movieTitle) != null && text(R.id.movieTitle).equals("The Long Road"));
            assertEquals(R.id.movieDetailsFragment, AppRun.destination(activity));
        }
    }

    @Test
    public void theGridFetchesTheNextPageWhenScrolledToItsEnd() throws Exception {
        // A page that overflows the screen: 21 a page, 36 movies.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/data/catalog.json"))).getAsJsonObject();
        // The catalog's movies plus the 30 copies below make 36, so a page of 21 leaves 15 for the
        // second page.
        data.addProperty("page_size", 21);
        JsonArray movies = data.getAsJsonArray("movies");
        for (int i = 0; i < 30; i++) {
            // Each extra movie is a deep copy of the third movie, given a unique id and name so
            // the copies don't collide.
            JsonObject m = movies.get(2).getAsJsonObject().deepCopy();
            m.addProperty("id", "x" + i);
            m.addProperty("name", "Extra " + i);
            movies.add(m);
        }
        Path file = Files.createTempFile("catalog", ".json");
        Files.writeString(file, data.toString());
        // This backend is built straight from the temp catalog rather than through AppRun.backend.
        try (Backend backend = new Backend(file, Start.appKeys())) {
            TvActivity activity = openMovies(backend);
            // Up from the first row reaches the search button; the favourite button beside it opens
            // the first home category.
            AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
            AppRun.press(KeyEvent.KEYCODE_DPAD_LEFT);
            assertTrue(AppRun.find(R.id.vodFavorite).isFocused());
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.waitFor(() -> AppRun.find(R.id.recyclerView) != null && gridCount() == 21);
            assertEquals(R.id.allMoviesFragment, AppRun.destination(activity));
            assertEquals(21, gridCount());

            // Down is pressed at most four times, and only while just the first page is loaded.
            for (int i = 0; i < 4 && gridCount() == 21; i++) AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            // 21 from the first page plus 15 from the second.
            AppRun.waitFor(() -> gridCount() == 36);
            assertEquals(36, gridCount());
        }
    }

    @Test
    public void favouriteTogglesOnTheServerAndShowsTheNewState() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);
            openFirstMovie(activity);
            assertEquals("Add to favorites", text(R.id.add_to_favorite_button));

            AppRun.find(R.id.add_to_favorite_button).performClick();
            AppRun.waitFor(() -> text(R.id.add_to_favorite_button).equals("Remove from favorites"));
            assertEquals("Remove from favorites", text(R.id.add_to_favorite_button));
            // The backend must now list exactly one favourite for the device.
            assertEquals(1, favourites(backend));

            AppRun.find(R.id.add_to_favorite_button).performClick();
            AppRun.waitFor(() -> text(R.id.add_to_favorite_button).equals("Add to favorites"));
            assertEquals("Add to favorites", text(R.id.add_to_favorite_button));
            assertEquals(0, favourites(backend));
        }
    }

    @Test
    public void aMovieWatchedPartWayIsContinuedFromTheHomeAtItsPosition() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);
            MovieDetailsFragment details = openFirstMovie(activity);
            assertEquals("Play", text(R.id.playButton));

            // What the movie player reports after a quarter of the movie.
            details.getViewModel().onAction(new MovieDetailAction.UpsertWatchTime(60_000, 240_000));
            AppRun.press(KeyEvent.KEYCODE_BACK);
            // The Continue watching row comes in ahead of All.
            AppRun.waitFor(() -> names(rows()).get(0).equals("Continue watching"));

            PackagedVodCategory<SharedVodModel> cw = rows().get(0);
            assertEquals("m1", cw.items.get(0).id);
            assertEquals("The Long Road", cw.items.get(0).getName());
            assertEquals(60_000, ((VodType.CwMovieType) cw.items.get(0).vodType).position);
            AppRun.waitFor(() -> ((HorizontalGridView) AppRun.find(R.id.horizontalGrid)).getChildCount() > 0);
            View card = ((HorizontalGridView) AppRun.find(R.id.horizontalGrid)).getChildAt(0);
            // The bar shows 60,000 / 240,000 × 100 = 25.
            assertEquals(25, ((com.google.android.material.progressindicator.LinearProgressIndicator)
                    card.findViewById(R.id.vod_progress)).getProgress());

            ((ui.VodCardView) card).binding.getRoot().performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.movieDetailsFragment
                    && AppRun.find(R.id.playButton) != null && text(R.id.playButton).equals("Continue"));
            assertEquals("Continue", text(R.id.playButton));

            AppRun.waitFor(() -> text(R.id.movieTitle).equals("The Long Road"));
            AppRun.find(R.id.playButton).performClick();
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.moviePlayerFragment);
            // The player destination's arguments carry the movie id and the resume flag.
            android.os.Bundle args = activity.navController.getCurrentBackStackEntry().getArguments();
            assertEquals("m1", args.getString("movieId"));
            assertTrue(args.getBoolean("resume"));
            // PlayersTest.leave takes the activity off the player screen.
            PlayersTest.leave(activity);
        }
    }

    @Test
    public void twoWatchTimeSavesOfANewMovieAtOnceKeepOneEntry() throws Exception {
        try (Backend backend = AppRun.backend()) {
            AppRun.launch(backend);
            // The application's generated component gives direct access to the repository and the
            // movie store.
            app.di.AppComponent component = (app.di.AppComponent) ((app.di.InjectingApplication)
                    org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent();
            moviesrepo.MovieRepository movies = component.movieRepository.get();
            List<Throwable> failures = java.util.Collections.synchronizedList(new ArrayList<>());
            List<Thread> saves = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                com.cyleto.domain.model.vod.movie.Movie movie = new com.cyleto.domain.model.vod.movie.Movie(
                        List.of(), "u" + i, "", false, "", "race" + i, "Race " + i, "", null, "", "", 5_000L, 60_000L);
                // The barrier of two makes both threads for the same movie start their upsert
                // together.
                java.util.concurrent.CyclicBarrier together = new java.util.concurrent.CyclicBarrier(2);
                for (int j = 0; j < 2; j++) {
                    Thread save = new Thread(() -> {
                        try {
                            together.await();
                            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                    (scope, done) -> movies.upsertMovie(movie, done));
                        } catch (Throwable e) {
                            // Failures from any thread go into the synchronized list, which is
                            // checked after all threads are joined.
                            failures.add(e);
                        }
                    });
                    saves.add(save);
                    save.start();
                }
            }
            // Joins all 20 threads, two for each of the 10 movies.
            for (Thread save : saves) save.join();

            assertEquals(List.of(), failures);
            for (int i = 0; i < 10; i++) {
                String id = "race" + i;
                // Exactly one stored entry per id shows that the concurrent saves did not
                // duplicate it.
                assertEquals(1, component.movieBox.get().getAll().stream().filter(dto -> dto.getId().equals(id)).count());
            }
        }
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyStateAndAServerErrorTheFailure() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);
            // Navigates straight to the grid with a genre that has no movies.
            activity.navController.navigate(new ActionAllMovies(backend.base() + "/movies?genre=horror"));
            AppRun.waitFor(() -> AppRun.find(R.id.emptyImage) != null && AppRun.find(R.id.emptyImage).getVisibility() == View.VISIBLE);
            assertEquals("Nothing found", text(R.id.messageText));

            // A page the stand-in can't read is answered with an error.
            activity.navController.navigate(new ActionAllMovies(backend.base() + "/movies?page=x"));
            AppRun.waitFor(() -> text(R.id.messageText).equals("Failed to load data"));
            assertEquals("Failed to load data", text(R.id.messageText));
            assertEquals(View.VISIBLE, AppRun.find(R.id.emptyImage).getVisibility());
        }
    }

    @Test
    public void anUnreachableServerShowsTheHomeError() throws Exception {
        // No try-with-resources here, because the backend is closed partway through the test.
        Backend backend = AppRun.backend();
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
        // The backend closes once the live screen is reached, so the movies home load that follows
        // fails.
        backend.close();
        AppRun.press(KeyEvent.KEYCODE_BACK);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        AppRun.waitFor(() -> AppRun.find(R.id.infoGraphic) != null && AppRun.find(R.id.infoGraphic).getVisibility() == View.VISIBLE);

        assertEquals(R.id.moviesFragment, AppRun.destination(activity));
        assertEquals(View.VISIBLE, AppRun.find(R.id.infoText).getVisibility());
        assertFalse(text(R.id.infoText).isEmpty());
        assertTrue(rows().isEmpty());

        // A later load that succeeds drops the failure's graphic.
        try (Backend again = AppRun.backend()) {
            // Passing ItemsLoaded with a home that points at a new backend stands for a later load
            // that succeeds.
            new androidx.lifecycle.ViewModelProvider(activity).get(com.cyleto.ui.vod.movies.main.MainMoviesViewModel.class)
                    .handleAction(new app.ui.home.HomeEvent.ItemsLoaded(List.of(new app.vod2.VodHome(again.base() + "/movies?mc=x", "All"))));
            AppRun.waitFor(() -> !rows().isEmpty());
            assertEquals(View.GONE, AppRun.find(R.id.infoGraphic).getVisibility());
        }
    }

    @Test
    public void aMovieOnTheHomeOpensItsDetails() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.movieDetailsFragment);
            AppRun.waitFor(() -> AppRun.find(R.id.movieTitle) != null && text(R.id.movieTitle).equals("The Long Road"));

            assertEquals("The Long Road", text(R.id.movieTitle));
            assertEquals("A walk home.", text(R.id.movieDescription));
            assertEquals("Play", text(R.id.playButton));
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        // Runs after every test, whether it passed or failed.
        AppRun.releasePlayers();
    }
}
