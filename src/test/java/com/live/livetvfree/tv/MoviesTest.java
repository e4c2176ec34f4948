package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;

import categories.CategoryAdapter;

import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment;
import com.live.livetvfree.R;

import config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** Movies: the home rows, all movies of a category, details, favourites and continue watching. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class MoviesTest {

    /** From the live screen of an active device, Back opens the side menu; Down picks Movies. */
    static TvActivity openMovies(Backend backend) throws Exception {
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
        AppRun.press(KeyEvent.KEYCODE_BACK);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        AppRun.waitFor(() -> !rows().isEmpty());
        return activity;
    }

    /** The home's rows as its list adapter holds them. */
    @SuppressWarnings("unchecked")
    static List<PackagedVodCategory<SharedVodModel>> rows() {
        View outer = AppRun.find(R.id.outerRecyclerView);
        if (outer == null) return new ArrayList<>();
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
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void homeShowsOneRowPerCategoryWithSeeMoreAndTheFocusedMovieInTheHeader() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openMovies(backend);

            assertEquals(R.id.moviesFragment, AppRun.destination(activity));
            // Empty categories (no favourites yet) are left out; each row ends with See More.
            assertEquals(List.of("All", "Drama", "Comedy"), names(rows()));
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
}
