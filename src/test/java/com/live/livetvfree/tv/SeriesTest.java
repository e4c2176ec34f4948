package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;

import categories.CategoryAdapter;

import com.live.livetvfree.R;

import config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** Series: the home rows, all series of a category, details with seasons and episodes, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SeriesTest {

    /** From the live screen of an active device, Back opens the side menu; Down twice picks Series. */
    static TvActivity openSeries(Backend backend) throws Exception {
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);
        AppRun.press(KeyEvent.KEYCODE_BACK);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        AppRun.waitFor(() -> !rows().isEmpty());
        return activity;
    }

    /** The home's rows as its list adapter holds them. */
    @SuppressWarnings("unchecked")
    static List<PackagedVodCategory<SharedVodModel>> rows() {
        View outer = AppRun.find(R.id.outerRecyclerView);
        if (outer == null || ((RecyclerView) outer).getAdapter() == null) return new ArrayList<>();
        return new ArrayList<>(((CategoryAdapter) ((RecyclerView) outer).getAdapter()).items);
    }

    static List<String> names(List<PackagedVodCategory<SharedVodModel>> rows) {
        List<String> names = new ArrayList<>();
        for (PackagedVodCategory<SharedVodModel> row : rows) names.add(row.categoryName);
        return names;
    }

    /** The texts of the views with the id inside the list's shown children. */
    static List<String> texts(int listId, int id) {
        List<String> texts = new ArrayList<>();
        View list = AppRun.find(listId);
        if (list == null) return texts;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView t = ((ViewGroup) list).getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    static String text(int id) {
        View v = AppRun.find(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Opens the details of the first series of the first row. */
    static TvActivity openDetails(Backend backend) throws Exception {
        TvActivity activity = openSeries(backend);
        AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
        AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 2);
        return activity;
    }

    @Test
    public void homeShowsOneRowPerCategoryWithSeeMore() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openSeries(backend);

            assertEquals(R.id.seriesFragment, AppRun.destination(activity));
            assertEquals(List.of("All", "Drama", "Comedy"), names(rows()));
            assertEquals(List.of("Harbour Days", "Office Hours", "See More"),
                    rows().get(0).items.stream().map(SharedVodModel::getName).toList());
        }
    }

    @Test
    public void detailsShowSeasonsAndEachSeasonsOwnEpisodes() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openDetails(backend);

            assertEquals(R.id.seriesDetailsFragment, AppRun.destination(activity));
            assertEquals("Harbour Days", text(R.id.seriesTitle));
            assertEquals(List.of("Season 1", "Season 2"), texts(R.id.seasonsList, R.id.seasonItem));
            assertEquals(List.of("Episode 1", "Episode 2"), texts(R.id.episodesList, R.id.episodeNumber));

            ((ViewGroup) AppRun.find(R.id.seasonsList)).getChildAt(1).performClick();
            AppRun.waitFor(() -> texts(R.id.episodesList, R.id.episodeNumber).size() == 1);
            assertEquals(List.of("Episode 1"), texts(R.id.episodesList, R.id.episodeNumber));
        }
    }
}
