/*
 * Exercises the settings screen of the TV app under Robolectric: the four panes, the VOD pane's
 * trailer switch and refresh actions, the server-address dialog, and the action list adapter on
 * its own. Navigation helpers go from the account screen the login lands on, through the side
 * menu, to the settings list, and open a pane with Center. Text helpers walk the visible view tree
 * below a top-level view. Stored settings and repository results are read by calling Kotlin
 * suspend functions through runBlocking, with the lambda's second argument passed on as the
 * continuation.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.live.livetvfree.R;

import app.datastore.AppDataStoreImpl;
import app.settings.ActionListAdapter;
import app.ui.home.HomeExtensionsKt;
import app.settings.model.ActionItem;
import app.settings.model.ActionKind;
import app.vod2.VodHome;
import config.AppConstants;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** The settings screen: its panes, the VOD pane's actions and the typed server address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SettingsTest {

    @Test
    public void settingsListsThePanesAndShowsEachOnFocus() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openSettings(AppRun.launch(backend));

            // The pane list shows the four panes in this order, with the first, Live, focused on
            // arrival.
            assertEquals(List.of("Live", "VOD", "About", "Account"), texts(AppRun.top(R.id.grid), R.id.pref_name));
            assertEquals(List.of("Refresh channels"), paneRows());
            AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(List.of("Preview trailers", "Refresh movies", "Refresh series"), paneRows());
            AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            // The About pane has no action rows, so all its visible texts are searched for the MAC
            // line.
            assertTrue(allTexts(AppRun.top(R.id.frame)).contains("MAC address: " + AppConstants.macAddress));
            AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(List.of("Refresh account", "Server address"), paneRows());

            // A click moves into the pane; Back inside it returns to the list.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            // Center moves focus into the shown pane. Back then returns it to the pane list
            // without leaving the preferences destination.
            assertTrue(((ViewGroup) AppRun.top(R.id.frame)).hasFocus());
            AppRun.press(KeyEvent.KEYCODE_BACK);
            assertTrue(((ViewGroup) AppRun.top(R.id.grid)).hasFocus());
            assertEquals(R.id.preferencesFragment, AppRun.destination(activity));
        }
    }

    @Test
    public void previewTrailersSwitchFlipsTheStoredSettingWhichSurvivesARestart() throws Exception {
        try (Backend backend = AppRun.backend()) {
            openVodPane(AppRun.launch(backend));
            Application app = RuntimeEnvironment.getApplication();
            // Trailer previews start switched on.
            assertTrue(trailerSwitch().isChecked());

            // Toggled twice: off, then on again, the stored value following the switch.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            assertFalse(trailerSwitch().isChecked());
            // previewTrailers reads through a new AppDataStoreImpl, so the value checked comes
            // from storage, not from the switch.
            assertEquals(Boolean.FALSE, previewTrailers(app));
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(trailerSwitch().isChecked());
            assertEquals(Boolean.TRUE, previewTrailers(app));
            // A third press leaves the setting off, so the restart below can show a stored false.
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);

            // A new start keeps the data store: the pane shows the switch off, and the movies home
            // reads the same stored value (previewTrailers) before it starts a trailer.
            org.robolectric.android.controller.ActivityController<TvActivity> restart =
                    org.robolectric.Robolectric.buildActivity(TvActivity.class,
                            new android.content.Intent(android.content.Intent.ACTION_MAIN)
                                    .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setClass(app, TvActivity.class)).setup();
            // The second activity is paused, stopped and destroyed in finally, even when an
            // assertion fails.
            try {
                openVodPane(restart.get());
                assertFalse(trailerSwitch().isChecked());
                // Reads the value through the same extension the home uses, completing through the
                // passed continuation.
                assertEquals(Boolean.FALSE, kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, done) -> HomeExtensionsKt.previewTrailers(new AppDataStoreImpl(app), done)));
            } finally {
                restart.pause().stop().destroy();
            }
        }
    }

    @Test
    public void refreshMoviesMakesTheNextHomeFetchAskTheServer() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = AppRun.launch(backend);
            // The movie repository is taken from the application's dependency component, so the
            // test fetches through the app's own repository.
            moviesrepo.MovieRepository movies = ((app.di.AppComponent) ((app.di.InjectingApplication)
                    RuntimeEnvironment.getApplication()).generatedComponent()).movieRepository.get();
            List<VodHome> homes = List.of(new VodHome(backend.base() + "/movies?mc=" + AppConstants.mc, "All"));
            Object first = fetch(movies, homes);
            // A second fetch returning the very same object shows the first result is being
            // reused.
            assertSame(first, fetch(movies, homes));

            openVodPane(activity);
            // Down moves from Preview trailers to Refresh movies, and Center runs it. The 500 ms
            // pause lets the refresh take effect.
            AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
            AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
            AppRun.run(() -> false, 500);

            Object reloaded = fetch(movies, homes);
            // A new object with the same content shows the reused result was dropped and the
            // server was asked again.
            assertNotSame(first, reloaded);
            assertEquals(first.toString(), reloaded.toString());
        }
    }

    @Test
    public void typedServerAddressLogsInThereAndADeadOneShowsTheFailure() throws Exception {
        int closedPort;
        // Binding to port 0 gets a free port from the system; closing the socket right away leaves
        // no listener there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = openSettings(AppRun.launch(backend.mainUrl(), null));
            // The host is typed without its scheme, as a viewer would enter it.
            String host = backend.base().replace("http://", "");

            typeServerAddress(host);
            String typed = "http://" + host + "/Nuc7RtVp/";
            AppRun.waitFor(() -> typed.equals(AppConstants.currentHost));
            assertEquals(typed, AppConstants.currentHost);
            // The typed address also becomes the first entry of AppConstants.urls.
            assertEquals(typed, AppConstants.urls.get(0));
            assertEquals(R.id.preferencesFragment, AppRun.destination(activity));

            // An address nobody listens on must end on the failure screen.
            typeServerAddress("127.0.0.1:" + closedPort);
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.failureFragment);
            assertEquals(R.id.failureFragment, AppRun.destination(activity));
        }
    }

    @Test
    public void plainRowHidesTheSwitchARecycledToggleRowShowed() {
        // One holder is bound first to a toggle row and then to a plain row, as a RecyclerView
        // does when it recycles a view.
        ActionListAdapter adapter = new ActionListAdapter((item) -> null);
        adapter.submitList(new ArrayList<>(List.of(
                new ActionItem("t", true, android.R.drawable.ic_media_play, R.string.preview_trailers, null, new ActionKind.Toggle(true)),
                new ActionItem("s", true, android.R.drawable.ic_media_play, R.string.refresh_movies, null, ActionKind.Simple.INSTANCE))));
        FrameLayout parent = new FrameLayout(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.App_MainTheme));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        SwitchMaterial toggle = holder.itemView.findViewById(R.id.action_switch);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        adapter.onBindViewHolder(holder, 1);
        // The plain row must hide the switch that the toggle row made visible.
        assertEquals(View.GONE, toggle.getVisibility());
    }

    /** From the screen the login routed to, through the side menu to the settings list. */
    private static TvActivity openSettings(TvActivity activity) throws InterruptedException {
        // Back opens the side menu from the account screen. Downs are repeated until the
        // preferences destination is reached, five at most, so a missing entry cannot loop
        // forever.
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);
        AppRun.press(KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 5 && AppRun.destination(activity) != R.id.preferencesFragment; i++) {
            AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Right moves focus from the menu into the settings list. The wait ends once that list
        // holds focus.
        AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        AppRun.waitFor(() -> AppRun.top(R.id.grid) != null && ((ViewGroup) AppRun.top(R.id.grid)).hasFocus());
        return activity;
    }

    /** The VOD pane, focus on its first row (preview trailers). */
    private static void openVodPane(TvActivity activity) throws InterruptedException {
        openSettings(activity);
        // Down moves from Live to VOD, and Center enters that pane with focus on its first row.
        AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        AppRun.press(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** In the account pane, the server-address dialog: the host typed and submitted. */
    private static void typeServerAddress(String host) throws InterruptedException {
        while (!paneRows().contains("Server address")) AppRun.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Child 0 of the frame is the pane's row list, and its child 1 is the Server address row,
        // second after Refresh account.
        ViewGroup pane = (ViewGroup) ((ViewGroup) AppRun.top(R.id.frame)).getChildAt(0);
        pane.getChildAt(1).performClick();
        AppRun.waitFor(() -> AppRun.top(R.id.urlInputEditText) != null);
        ((EditText) AppRun.top(R.id.urlInputEditText)).setText(host);
        AppRun.top(R.id.submit_url).performClick();
        // A short run after submitting lets the request start before callers poll.
        AppRun.run(() -> false, 300);
    }

    private static SwitchMaterial trailerSwitch() {
        // Returns the first switch inside the shown pane; in the VOD pane that is the Preview
        // trailers row.
        return (SwitchMaterial) ((ViewGroup) AppRun.top(R.id.frame)).findViewById(R.id.action_switch);
    }

    private static List<String> paneRows() {
        return texts(AppRun.top(R.id.frame), R.id.name);
    }

    /**
     * Blocks until the suspend read returns. A fresh AppDataStoreImpl is used, so nothing is
     * shared with the activity's instance.
     */
    private static Boolean previewTrailers(Application app) throws InterruptedException {
        return (Boolean) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new AppDataStoreImpl(app).getPreviewTrailers(done));
    }

    /**
     * The cast to ResultSuccess fails the test when the fetch returns anything else. The data
     * object itself is returned so that callers can compare identity.
     */
    private static Object fetch(moviesrepo.MovieRepository movies, List<VodHome> homes) throws InterruptedException {
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> movies.fetchMovieList(homes, done));
        return ((results.ApiResult.ResultSuccess<?>) result).getData();
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Collects, in view order, the text of every visible TextView with this id.
        collect(root, v -> v.getId() == id && v instanceof TextView, out);
        return out;
    }

    private static List<String> allTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, v -> v instanceof TextView, out);
        return out;
    }

    private static void collect(View v, java.util.function.Predicate<View> take, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, so texts of hidden
        // panes never enter the result.
        if (v.getVisibility() != View.VISIBLE) return;
        if (take.test(v)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), take, out);
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }
}
