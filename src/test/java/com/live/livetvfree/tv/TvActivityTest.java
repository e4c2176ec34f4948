package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.live.livetvfree.R;
import com.live.livetvfree.tv.worker.MediaSynchronizer;

import config.AppConstants;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** The app's start: login from the splash, the account screen, the side menu and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class TvActivityTest {

    /** The live screen starts a player; it is released while the test's threads still run. */
    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }

    @Test
    public void inactiveDeviceLogsInToTheAccountScreenAndReportsItsConnection() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = AppRun.launch(backend.mainUrl(), backend.hostUpdateUrl());
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);

            // The wait is followed by assertEquals so that a mismatch reports the destination that
            // was actually reached.
            assertEquals(R.id.accountFragment, AppRun.destination(activity));
            // The Backend treats a device as inactive until a test calls activate, so a fresh
            // launch always lands here.
            assertEquals("Status: Inactive", ((TextView) AppRun.top(R.id.status)).getText().toString());
            assertEquals("MAC address: " + AppConstants.macAddress, ((TextView) AppRun.top(R.id.macAddress)).getText().toString());
            // A BitmapDrawable shows that a QR bitmap was generated and set; the placeholder alone
            // would not pass.
            assertTrue(((ImageView) AppRun.top(R.id.qrCodeBox)).getDrawable() instanceof BitmapDrawable);
            assertTrue(AppRun.top(R.id.redeem_button).isFocused());

            // The inactive route queues a media sync; WorkManager builds workers with the app's
            // injected factory.
            WorkManager work = WorkManager.getInstance(activity);
            // The work is tagged with the worker's class name; get() blocks on the
            // ListenableFuture that the query returns.
            assertFalse(work.getWorkInfosByTag(MediaSynchronizer.class.getName()).get().isEmpty());
            // The application itself provides the WorkManager configuration, and its worker
            // factory must be the assisted one.
            assertTrue(((androidx.work.Configuration.Provider) RuntimeEnvironment.getApplication())
                    .getWorkManagerConfiguration().getWorkerFactory() instanceof worker.AssistedWorkerFactory);

            // A network becoming available sends the device report to the server in use.
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            // No real network change happens in Robolectric, so the test fires onAvailable on
            // every callback that the shadow recorded.
            for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(connectivity.getActiveNetwork());
            }
            // The report reaches the Backend on its own server thread, so the test waits before
            // reading the list.
            AppRun.waitFor(() -> !backend.reports.isEmpty());
            // The Backend stores each report's form fields in arrival order; the first one must
            // carry the app's mc value.
            assertEquals(AppConstants.mc, backend.reports.get(0).get("mc"));
        }
    }

    @Test
    public void activeDeviceLogsInToTheLiveScreen() throws Exception {
        try (Backend backend = AppRun.backend()) {
            // Activation comes before launch so that the very first main answer already reports
            // login_status 1.
            backend.activate(AppConstants.macAddress);
            TvActivity activity = AppRun.launch(backend.mainUrl(), backend.hostUpdateUrl());
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.liveFragment);

            assertEquals(R.id.liveFragment, AppRun.destination(activity));
            assertFalse(AppConstants.isInactive);
        }
    }

    @Test
    public void unreachableServerShowsTheFailureScreen() throws Exception {
        int closedPort;
        // Port 0 picks a free port, and closing the socket leaves nothing listening there, so
        // connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // With a null host-update address there is no fallback, so the failed main request ends on
        // the failure screen.
        TvActivity activity = AppRun.launch("http://127.0.0.1:" + closedPort + "/api", null);
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.failureFragment);

        assertEquals(R.id.failureFragment, AppRun.destination(activity));
    }

    @Test
    public void failedHostIsReplacedByTheOneTheHostUpdateAddressGives() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try (Backend backend = AppRun.backend()) {
            // The main address fails, so the app asks the host-update route, whose encrypted
            // answer names backend.mainUrl().
            TvActivity activity = AppRun.launch("http://127.0.0.1:" + closedPort + "/api", backend.hostUpdateUrl());
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);

            assertEquals(R.id.accountFragment, AppRun.destination(activity));
            // The host the fallback gave replaces the failed one for later requests.
            assertEquals(backend.mainUrl(), AppConstants.currentHost);
        }
    }

    @Test
    public void sideMenuNavigatesAndItsExitDialogCancelsOrFinishes() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = AppRun.launch(backend.mainUrl(), backend.hostUpdateUrl());
            AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);

            // Back on a menu screen opens the side menu on the section picked last (Live); moving
            // up to Account picks it and opens it anew through its global action.
            androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager()
                    .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
            AppRun.press(KeyEvent.KEYCODE_BACK);
            assertNotNull(AppRun.top(R.id.navList));
            AppRun.press(KeyEvent.KEYCODE_DPAD_UP);
            assertEquals(app.nav.NavItems.ACCOUNT, activity.getNavViewModel().selectedItem.getValue());
            assertEquals(R.id.accountFragment, AppRun.destination(activity));
            assertNotSame(shown, activity.getSupportFragmentManager()
                    .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment());

            // Right leaves the menu for that screen.
            AppRun.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            assertNull(AppRun.find(R.id.navList));
            assertNotNull(AppRun.top(R.id.redeem_button));

            // Back opens the menu again and back on the menu asks whether to exit; cancel returns
            // to the app, exit finishes it.
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.top(R.id.cancel_btn).performClick();
            // The dialog may close after the click returns, so the test waits for the cancel
            // button to disappear.
            AppRun.waitFor(() -> AppRun.top(R.id.cancel_btn) == null);
            assertNull(AppRun.top(R.id.cancel_btn));
            assertFalse(activity.isFinishing());

            // The same two presses reopen the menu and then the exit dialog, this time for the
            // finish button.
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.press(KeyEvent.KEYCODE_BACK);
            AppRun.top(R.id.finish_btn).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
