/*
 * Drives the app's live screen under Robolectric, with a local Backend opened for each test. Each
 * test enters through `live`, which activates the device's MAC address, launches the app and waits
 * until the live destination shows channel titles. The tests then act through clicks, key presses
 * and editor actions, and poll with AppRun.waitFor before asserting, because loading and playback
 * finish asynchronously. The helpers walk each shown window's view tree to read texts and to find
 * the clickable row for a label, and they read the visible ExoPlayer to learn the address being
 * played. The After hook releases the players once each test ends.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.live.livetvfree.R;

import config.AppConstants;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.Backend;

/**
 * The live screen from the start with the device active: categories, channels, playback on the
 * stand-in's streams, number input, the protected category, subcategories, search, type, custom
 * order, favourites and the server's heartbeat commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LiveTvTest {

    @Test
    public void liveScreenListsTheCategoriesAndTheChannelsOfTheDefaultCategory() throws Exception {
        // Opening the backend in try-with-resources closes the server even when an assertion
        // fails.
        try (Backend backend = AppRun.backend()) {
            live(backend);
            // The titles are gathered from every shown window in tree order, so a dialog's rows
            // with the same id would be counted too.
            assertEquals(List.of("News", "Sports", "Private"), texts(R.id.category_title));
            // With more than one category the second one opens first.
            assertEquals(List.of("Goal TV", "Court Side"), texts(R.id.channel_title));
        }
    }

    @Test
    public void clickedChannelPlaysItsDecryptedStreamToReady() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.channel_title, "Court Side").performClick();
            // The wait needs both conditions: the address alone could match before the status
            // reports statistics, and only then does the READY check below run.
            AppRun.waitFor(() -> playing().endsWith("/media/202/index.m3u8") && status().startsWith("VideoStatistics"));
            // The expected address has no query string, unlike the signed channel below, so this
            // channel is played as listed.
            assertEquals(backend.base() + "/media/202/index.m3u8", playing());
            assertEquals(Player.STATE_READY, player().getPlaybackState());
        }
    }

    @Test
    public void channelThatAsksForItIsPlayedSigned() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            // Goal TV (auth 1) is the first channel and plays on its own.
            AppRun.waitFor(() -> status().startsWith("VideoStatistics"));
            // Only the prefix and the names of the time and count parameters are checked, not
            // their values.
            assertTrue(playing().startsWith(backend.base() + "/media/201/index.m3u8?hash="));
            assertTrue(playing().contains("&time=") && playing().contains("&count="));
        }
    }

    @Test
    public void brokenChannelShowsTheServersErrorCode() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.category_title, "News").performClick();
            AppRun.waitFor(() -> texts(R.id.channel_title).contains("Off Air"));
            row(R.id.channel_title, "Off Air").performClick();
            // The player is first pointed at the broken channel and fails afterwards, so the wait
            // covers both the address and the failure text.
            AppRun.waitFor(() -> playing().contains("/media/103/") && status().equals("Failed to load Channel"));
            assertEquals(backend.base() + "/media/103/index.m3u8", playing());
            assertEquals("Failed to load Channel", status());

            // The player reports the stand-in's refusal (403) as its error code.
            List<player.PlayerState> states = new java.util.concurrent.CopyOnWriteArrayList<>();
            // A separate HlsPlayer plays the same address so its state callback can be seen
            // directly; the copy-on-write list lets the callback add states while the test reads
            // them.
            app.player.HlsPlayer hls = new app.player.HlsPlayer(AppRun.find(R.id.playerView).getContext(),
                    (p, state) -> { states.add(state); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            hls.play(backend.base() + "/media/103/index.m3u8");
            AppRun.waitFor(() -> states.stream().anyMatch(state -> state instanceof player.PlayerState.Error));
            // The extra player is released before the assertion, so it is freed even if the check
            // fails.
            hls.releasePlayer();
            // The first Error state's code is compared; with no error the result is "", which
            // fails the comparison instead of throwing.
            assertEquals("E13", states.stream().filter(state -> state instanceof player.PlayerState.Error)
                    .map(state -> ((player.PlayerState.Error) state).errorCode).findFirst().orElse(""));
        }
    }

    @Test
    public void upFromTheFirstChannelReachesTheCategoriesAndAClickedOneListsItsChannels() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.channel_title, "Goal TV").requestFocus();
            AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
            // After Up, focus must rest on a direct child of the category list.
            assertEquals(AppRun.find(R.id.categoryList), stubs.Start.top().findFocus().getParent());
            // Left is pressed until News holds focus, capped at three presses so the loop ends
            // even if focus never gets there.
            for (int i = 0; i < 3 && !row(R.id.category_title, "News").isFocused(); i++) AppRun.press(KeyEvent.KEYCODE_DPAD_LEFT);
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.waitFor(() -> texts(R.id.channel_title).contains("Off Air"));
            assertEquals(List.of("World News", "Info Direct", "Off Air"), texts(R.id.channel_title));
        }
    }

    @Test
    public void digitsJumpToThatChannelNumber() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            AppRun.press(KeyEvent.KEYCODE_2);
            // The skip field names the channel as soon as the digit is pressed, before playback
            // switches.
            assertEquals("Court Side", ((TextView) AppRun.find(R.id.skipChannelName)).getText().toString());
            // This waits at most 8000 ms or until the address changes; the next line checks the
            // address either way.
            AppRun.run(() -> playing().contains("/media/202/"), 8000);
            assertEquals(backend.base() + "/media/202/index.m3u8", playing());
        }
    }

    @Test
    public void protectedCategoryRefusesAWrongCodeAndOpensForTheRightOne() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.category_title, "Private").performClick();
            AppRun.waitFor(() -> AppRun.find(R.id.codeInputEditText) != null);
            enter(R.id.codeInputEditText, "1234");
            // After the wrong code the error view shows and the previous category's channels stay
            // listed.
            assertEquals(View.VISIBLE, AppRun.find(R.id.errorCode).getVisibility());
            assertEquals(List.of("Goal TV", "Court Side"), texts(R.id.channel_title));

            // The same field takes the second code; enter replaces its text.
            enter(R.id.codeInputEditText, "6699");
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Night Owl")));
            assertEquals(List.of("Night Owl"), texts(R.id.channel_title));
        }
    }

    @Test
    public void subcategoryNarrowsTheList() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.category_title, "Sports").performClick();
            // The subcategory rows appear only once the Sports category has loaded, so the wait is
            // on their count.
            AppRun.waitFor(() -> texts(R.id.subCategoryName).size() == 2);
            assertEquals(List.of("Football", "Tennis"), texts(R.id.subCategoryName));
            row(R.id.subCategoryName, "Tennis").performClick();
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Court Side")));
            assertEquals(List.of("Court Side"), texts(R.id.channel_title));
        }
    }

    @Test
    public void searchFindsAChannelByName() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            menu("Search");
            AppRun.waitFor(() -> AppRun.find(R.id.searchBox) != null);
            for (String key : List.of("c", "o", "u")) row(R.id.keyboardItem, key).performClick();
            // Only the search dialog's result list is read, so the live screen's own Court Side
            // row behind the dialog is not counted.
            AppRun.waitFor(() -> texts(R.id.filterableList, R.id.channel_title).equals(List.of("Court Side")));
            assertEquals(List.of("Court Side"), texts(R.id.filterableList, R.id.channel_title));
            // The dialog leaves the result list room on screen.
            assertTrue(row(R.id.channel_title, "Court Side", R.id.filterableList).getWidth() > 0);
            // The three-argument row picks the row in the dialog, not the one in the live list.
            row(R.id.channel_title, "Court Side", R.id.filterableList).performClick();
            AppRun.waitFor(() -> playing().contains("/media/202/"));
            assertEquals(backend.base() + "/media/202/index.m3u8", playing());
        }
    }

    @Test
    public void typeNarrowsTheList() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            menu("Type");
            AppRun.waitFor(() -> texts(R.id.type_text).size() == 3);
            assertEquals(List.of("ALL", "HD", "SD"), texts(R.id.type_text));
            row(R.id.type_text, "SD").performClick();
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Court Side")));
            assertEquals(List.of("Court Side"), texts(R.id.channel_title));

            // Search looks within the narrowed list: "o" is in both names, only Court Side is SD.
            menu("Search");
            AppRun.waitFor(() -> AppRun.find(R.id.searchBox) != null);
            row(R.id.keyboardItem, "o").performClick();
            // A condition that never holds turns this into a fixed 1000 ms pause, which gives the
            // search time to apply before the list is compared.
            AppRun.run(() -> false, 1000);
            assertEquals(List.of("Court Side"), texts(R.id.filterableList, R.id.channel_title));
        }
    }

    @Test
    public void aNewMainResponseWithoutTheShownCategoryKeepsTheLiveScreen() throws Exception {
        // The shared catalog is read, its second category (Sports in the News, Sports, Private
        // order) is dropped, and the result is written to a temp file that the second backend
        // serves.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                java.nio.file.Files.readString(java.nio.file.Path.of("stubs/data/catalog.json"))).getAsJsonObject();
        data.getAsJsonArray("categories").remove(1);
        java.nio.file.Path file = java.nio.file.Files.createTempFile("catalog", ".json");
        java.nio.file.Files.writeString(file, data.toString());
        // What would end the app on a device: an exception no coroutine of the screen catches.
        List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The current handler is kept and restored in finally, so later tests run with their usual
        // handler.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions that reach the test thread are collected instead of ending it, and they are
        // checked once both servers have closed.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // The first backend serves the full catalog for the launch, and the second serves the
        // trimmed one.
        try (Backend backend = AppRun.backend(); Backend other = new Backend(file, stubs.Start.appKeys())) {
            TvActivity activity = live(backend);
            // The app logs in again at a server that has no Sports category any more.
            other.activate(AppConstants.macAddress);
            // The host has to point at the second backend before the relogin event, so the new
            // main response comes from there.
            AppConstants.defaultHost = other.mainUrl();
            // ViewModelProvider on the activity returns the MainViewModel the screen already
            // holds, so the event reaches the running screen.
            new androidx.lifecycle.ViewModelProvider(activity).get(com.cyleto.ui.viewmodels.main.MainViewModel.class)
                    .sendEvent(events.MainEvent.Relogin.INSTANCE);
            AppRun.waitFor(() -> !texts(R.id.category_title).contains("Sports"));
            assertEquals(List.of("News", "Private"), texts(R.id.category_title));
            // After its shown category disappears, the screen must still be the live fragment.
            assertEquals(R.id.liveFragment, AppRun.destination(activity));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), crashes);
    }

    @Test
    public void customOrderMovesTheChannelAndSurvivesARestart() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.channel_title, "Court Side").performClick();
            // A fixed 500 ms pause after selecting Court Side, before the menu opens, since the
            // order entry acts on that channel.
            AppRun.run(() -> false, 500);
            menu("Order");
            AppRun.waitFor(() -> AppRun.find(R.id.custom_order_input) != null);
            // Entering 1 moves Court Side to the first place: Goal TV, Court Side becomes Court
            // Side, Goal TV.
            enter(R.id.custom_order_input, "1");
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Court Side", "Goal TV")));
            assertEquals(List.of("Court Side", "Goal TV"), texts(R.id.channel_title));

            // A new start of the app reads the order back from the store.
            live(backend);
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Court Side", "Goal TV")));
            assertEquals(List.of("Court Side", "Goal TV"), texts(R.id.channel_title));
        }
    }

    @Test
    public void longPressTogglesTheFavouriteOnTheServerAndInTheList() throws Exception {
        try (Backend backend = AppRun.backend()) {
            live(backend);
            row(R.id.channel_title, "Court Side").performLongClick();
            // serverChannels reads the Sports channels from the backend, so the wait covers both
            // the server state and the row's icon.
            AppRun.waitFor(() -> serverChannels(backend).contains("\"id\":202,") && favouriteShown("Court Side"));
            // The pattern needs favorite:true before id 202 with no closing brace in between, so
            // another channel's flag can't satisfy it.
            assertTrue(serverChannels(backend).matches(".*\"favorite\":true,[^}]*\"id\":202,.*"));
            assertTrue(favouriteShown("Court Side"));

            // The favourites entry of the menu lists only favourites.
            menu("Favorites");
            AppRun.waitFor(() -> texts(R.id.channel_title).equals(List.of("Court Side")));
            assertEquals(List.of("Court Side"), texts(R.id.channel_title));

            row(R.id.channel_title, "Court Side").performLongClick();
            // The wait holds until no channel in the response is marked favourite.
            AppRun.waitFor(() -> !serverChannels(backend).matches(".*\"favorite\":true.*"));
            assertTrue(serverChannels(backend).matches(".*\"favorite\":false,[^}]*\"id\":202,.*"));
        }
    }

    @Test
    public void heartbeatAnsweredWithExitClosesTheApp() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = live(backend);
            // Queues an exit command for this device on the backend.
            backend.command(AppConstants.macAddress, "exit");
            // The heartbeat asks the live screen from a worker thread, as the heartbeat worker does.
            java.util.concurrent.atomic.AtomicReference<Object> authorized = new java.util.concurrent.atomic.AtomicReference<>();
            // The check runs on its own thread so the test thread stays free to poll and drive the
            // screen while it waits.
            new Thread(() -> authorized.set(askAccess())).start();
            AppRun.waitFor(() -> activity.isFinishing() && authorized.get() != null);
            // The access check still answers true; the exit shows only as the activity finishing.
            assertEquals(true, authorized.get());
            assertTrue(activity.isFinishing());
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        // Runs after every test, whether it passed or failed.
        AppRun.releasePlayers();
    }

    // ---- helpers

    /** The shown screen's answer to the heartbeat's access check. */
    private static Object askAccess() {
        try {
            // runBlocking turns the suspending isAuthorized into a plain call; done is the
            // continuation it passes in.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> {
                        try {
                            return access.AccessProviderHolder.provider.isAuthorized(done);
                        } catch (content.access.ContentException e) {
                            // ContentException is checked in Java, so it is rethrown as an
                            // AssertionError to fail the test.
                            throw new AssertionError(e);
                        }
                    });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app for the active device and waits for the live screen's channels. */
    private static TvActivity live(Backend backend) throws InterruptedException {
        // Activating before the launch makes the app start with the device already active.
        backend.activate(AppConstants.macAddress);
        TvActivity activity = AppRun.launch(backend);
        // The wait needs both the destination and at least one channel title, since the screen can
        // show before its list fills.
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment && !texts(R.id.channel_title).isEmpty());
        return activity;
    }

    /** Clicks a row of the live screen's menu. */
    private static void menu(String label) throws InterruptedException {
        ViewGroup menu = (ViewGroup) AppRun.find(R.id.menuList);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each child whose text equals the label is clicked, and with no match nothing
            // happens; every child is cast to TextView.
            if (((TextView) menu.getChildAt(i)).getText().toString().equals(label)) menu.getChildAt(i).performClick();
        }
        // A fixed 300 ms pause lets the menu action start.
        AppRun.run(() -> false, 300);
    }

    /** Types the text into the field and confirms it as the remote's OK does. */
    private static void enter(int id, String text) throws InterruptedException {
        EditText field = (EditText) AppRun.find(id);
        field.setText(text);
        // IME_ACTION_DONE sent through the field's editor action confirms the text, followed by a
        // fixed 500 ms pause.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        AppRun.run(() -> false, 500);
    }

    /**
     * A depth-first, pre-order walk: a subtree that is not shown is skipped whole, and matches are
     * appended in tree order.
     */
    private static List<TextView> views(View root, int id, List<TextView> out) {
        if (!root.isShown()) return out;
        if (root.getId() == id && root instanceof TextView t) out.add(t);
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), id, out);
        }
        return out;
    }

    /** The texts of the shown views with the id, in every window, top to bottom. */
    private static List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        // Each root gets a fresh list, and the texts are appended window by window.
        for (View root : stubs.Start.roots()) views(root, id, new ArrayList<>()).forEach(t -> out.add(t.getText().toString()));
        return out;
    }

    private static List<String> texts(int within, int id) {
        List<String> out = new ArrayList<>();
        View list = AppRun.find(within);
        // When the container is not found the result is empty, so a wait on it keeps polling.
        if (list != null) views(list, id, new ArrayList<>()).forEach(t -> out.add(t.getText().toString()));
        return out;
    }

    /** The list row holding the shown text view with the id and the text. */
    private static View row(int id, String text) {
        for (View root : stubs.Start.roots()) {
            for (TextView t : views(root, id, new ArrayList<>())) {
                if (t.getText().toString().equals(text)) return clickable(t);
            }
        }
        // The failure message lists the texts found for the id, which helps spot a misspelt label.
        throw new AssertionError("no row " + text + " in " + texts(id));
    }

    private static View row(int id, String text, int within) {
        for (TextView t : views(AppRun.find(within), id, new ArrayList<>())) {
            if (t.getText().toString().equals(text)) return clickable(t);
        }
        throw new AssertionError("no row " + text);
    }

    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View p) v = p;
        return v;
    }

    private static boolean favouriteShown(String channel) {
        View row = row(R.id.channel_title, channel);
        // The favourite icon is looked up inside that row only.
        return row.findViewById(R.id.favorite_icon).getVisibility() == View.VISIBLE;
    }

    /** The player shown in the player card. */
    private static Player player() {
        // The hardware, software and generic views are tried in that order, and the first visible
        // one with a player wins.
        for (int id : new int[]{R.id.hardwarePlayerView, R.id.softwarePlayerView, R.id.playerView}) {
            PlayerView view = (PlayerView) AppRun.find(id);
            if (view != null && view.getVisibility() == View.VISIBLE && view.getPlayer() != null) return view.getPlayer();
        }
        throw new AssertionError("no player shown");
    }

    /** The address the shown player plays, or "". */
    private static String playing() {
        Player p = player();
        // Returns "" when no media item is set, so string checks in waits don't throw.
        return p.getCurrentMediaItem() == null ? "" : p.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private static String status() {
        return ((TextView) AppRun.find(R.id.playerStatus)).getText().toString();
    }

    /** The device's channels of the Sports category as the stand-in serves them. */
    private static String serverChannels(Backend backend) {
        try {
            // The MAC address is URL-encoded so any reserved characters survive as a query value.
            String url = backend.base() + "/channels/2?mc=" + java.net.URLEncoder.encode(AppConstants.macAddress, "UTF-8");
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                    HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            // Every failure is wrapped unchecked, so the method can be called inside waitFor
            // lambdas.
            throw new IllegalStateException(e);
        }
    }
}
