/*
 * Covers the app's self-update path and its download task under Robolectric. One test launches
 * with the backend's update URL publishing version 1.1 and captures the activity started next,
 * checking that it is an install request for the downloaded package, served through the app's file
 * provider. The other tests call DownloadTask.download directly with progress, completion and
 * error callbacks, then poll until one of them has fired.
 */
package com.live.livetvfree.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.live.livetvfree.R;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import stubs.Backend;

/** The splash's self-update: a newer published version is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class SplashUpdateTest {

    @Test
    public void newerVersionIsDownloadedAndOpenedInThePackageInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // The backend publishes version 1.1 as the available update.
        try (Backend backend = AppRun.backend("1.1")) {
            AppRun.launch(backend.mainUrl(), backend.hostUpdateUrl());
            Intent[] installer = new Intent[1];
            // The intent is kept inside the condition because getNextStartedActivity removes it
            // from the queue, so a second call would not return it.
            AppRun.waitFor(() -> (installer[0] = shadow.getNextStartedActivity()) != null);

            assertNotNull(installer[0]);
            assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
            assertEquals("application/vnd.android.package-archive", installer[0].getType());
            assertEquals(app.getPackageName() + ".fileprovider", installer[0].getData().getAuthority());
            // The read grant lets the installer open the content URI that the file provider
            // serves.
            assertTrue((installer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // The file behind the URI is the stand-in's package of version 1.1.
            try (InputStream in = app.getContentResolver().openInputStream(installer[0].getData());
                 ZipInputStream zip = new ZipInputStream(in)) {
                // The package holds a single version.txt entry whose text is 1.1, which proves the
                // served update was the file downloaded.
                ZipEntry entry = zip.getNextEntry();
                assertEquals("version.txt", entry.getName());
                assertEquals("1.1", new String(zip.readAllBytes()));
            }
            assertEquals("Downloading update…", ((TextView) AppRun.top(R.id.text)).getText().toString());
            // The splash still shows its download message, with the bar at 100 once the file is
            // complete.
            assertEquals(100, ((ProgressBar) AppRun.top(R.id.progress)).getProgress());
        }
    }

    @Test
    public void failedDownloadReportsItsErrorAndNeverCompletes() throws Exception {
        int closedPort;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String[] error = new String[1];
        boolean[] completed = new boolean[1];
        // The download targets a port with no listener, so the connection is refused.
        new app.download.DownloadTask().download(RuntimeEnvironment.getApplication(),
                "update.apk", "http://127.0.0.1:" + closedPort + "/update.apk",
                (sh.l_2) progress -> null,
                (sh.l_2) file -> completed[0] = true,
                (sh.l_2) message -> error[0] = (String) message,
                1000, 1000, 1);
        AppRun.waitFor(() -> error[0] != null);

        // The error callback receives the exception type and its message in this exact form.
        assertEquals("IOException : Connection refused", error[0]);
        assertTrue(!completed[0]);
    }

    @Test
    public void downloadWritesTheFileOfTheAddressUnderTheGivenName() throws Exception {
        java.io.File[] done = new java.io.File[1];
        Object[] error = new Object[1];
        try (Backend backend = AppRun.backend("1.1")) {
            new app.download.DownloadTask().download(RuntimeEnvironment.getApplication(),
                    "named.apk", backend.base() + "/update.apk",
                    (sh.l_2) progress -> null,
                    (sh.l_2) file -> done[0] = (java.io.File) file,
                    (sh.l_2) message -> error[0] = message,
                    1000, 1000, 1);
            // The wait ends on either callback, so a failure stops it too. The backend stays open
            // until then.
            AppRun.waitFor(() -> done[0] != null || error[0] != null);
        }
        assertEquals(null, error[0]);
        // The file is saved under the given name, not the name in the URL path.
        assertEquals("named.apk", done[0].getName());
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(done[0]))) {
            assertEquals("version.txt", zip.getNextEntry().getName());
        }
    }

    @org.junit.After
    public void releasePlayers() throws InterruptedException {
        AppRun.releasePlayers();
    }
}
