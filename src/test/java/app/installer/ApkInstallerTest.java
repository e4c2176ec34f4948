/*
 * Checks that ApkInstaller hands a cached APK to the system installer. The test writes a small
 * file into the cache directory, calls install, then inspects the next activity that Robolectric
 * recorded as started.
 */
package app.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkInstallerTest {

    @Test
    public void installOpensThePackageInstallerThroughTheFileProvider() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Four bytes are enough, because the test only reads the first one back through the
            // content URI.
            out.write(new byte[] {'P', 'K', 3, 4});
        }

        new ApkInstaller().install(context, apk);

        Intent intent = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The file is exposed as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.live.livetvfree.fileprovider", intent.getData().getAuthority());
        // The installer needs the read grant to open the content URI, and the launch from an
        // application context needs the new-task flag.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opening the URI through the ContentResolver proves that the provider maps it back to the
        // written file.
        try (java.io.InputStream in = context.getContentResolver().openInputStream(intent.getData())) {
            assertEquals('P', in.read());
        }
    }
}
