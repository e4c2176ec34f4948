/*
 * Drives the TV app's account screen under Robolectric against a local Backend. Each test launches
 * the app through AppRun, waits for navigation to reach the account destination, then types an
 * activation code into the dialog that the redeem button opens. The tests check the status text,
 * server actions that shift ServerTime or finish the activity, and that the login key the server
 * sent decrypts unchanged from a new LocalStorage.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.live.livetvfree.R;

import config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.Backend;

/** The account screen: sending an activation code, the server's header actions, the stored login key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class AccountActivationTest {

    private static TvActivity accountScreen(Backend backend) throws Exception {
        TvActivity activity = AppRun.launch(backend);
        // waitFor gives up after 10 s without failing, so a launch that never reaches the account
        // screen fails on the test's later checks.
        AppRun.waitFor(() -> AppRun.destination(activity) == R.id.accountFragment);
        return activity;
    }

    /** Opens the activation dialog from the redeem button if needed and types into its code field. */
    private static void type(String text) throws Exception {
        // The dialog is opened only once and later calls append to the same field.
        // type("123456789") then type("0") therefore builds one ten-character code.
        if (AppRun.top(R.id.codeInputEditText) == null) {
            AppRun.top(R.id.redeem_button).performClick();
            AppRun.waitFor(() -> AppRun.top(R.id.codeInputEditText) != null);
        }
        ((EditText) AppRun.top(R.id.codeInputEditText)).getText().append(text);
    }

    private static String status() {
        return ((TextView) AppRun.find(R.id.status)).getText().toString();
    }

    @Test
    public void tenCharacterCodeIsSentAndTheServersRefusalShown() throws Exception {
        try (Backend backend = AppRun.backend()) {
            accountScreen(backend);

            // With nine characters, the status is still inactive and the dialog still open after a
            // second of running, so no code has been sent.
            type("123456789");
            AppRun.run(() -> false, 1000);
            assertEquals("Status: Inactive", status());
            assertNotNull(AppRun.top(R.id.codeInputEditText));

            // The tenth character completes the code, which is sent and refused by the backend,
            // leaving the app flagged inactive.
            type("0");
            AppRun.waitFor(() -> status().equals("This activation code is not valid."));
            assertEquals("This activation code is not valid.", status());
            assertTrue(AppConstants.isInactive);
        }
    }

    @Test
    public void serverHeaderActionsMoveTheTimeAndExit() throws Exception {
        try (Backend backend = AppRun.backend()) {
            TvActivity activity = accountScreen(backend);
            long offset = time.ServerTime.offsetSeconds;

            // The action is queued on the backend before the code is typed, so it comes back with
            // the answer to that request.
            backend.action(AppConstants.mc, "time/30");
            type("1234567890");
            // time/30 moves the offset 30 seconds from its value before the request.
            AppRun.waitFor(() -> time.ServerTime.offsetSeconds == offset + 30);
            assertEquals(offset + 30, time.ServerTime.offsetSeconds);
            assertFalse(activity.isFinishing());

            backend.action(AppConstants.mc, "exit");
            type("1234567890");
            AppRun.waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void loginKeyFromTheServerReadsBackInANewStore() throws Exception {
        try (Backend backend = AppRun.backend()) {
            accountScreen(backend);

            // A new store over the same files and key store, as after a restart, reads the key as
            // the server sent it.
            Backend.Keys keys = stubs.Start.appKeys();
            // The expected value is the backend's login key for this device, encrypted with the
            // app's main key and IV.
            assertEquals(Backend.encrypt(keys.mainKey(), keys.mainIv(), backend.keyLogin(AppConstants.mc)),
                    new storageimpl.LocalStorage(RuntimeEnvironment.getApplication()).decrypt());
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }
}
