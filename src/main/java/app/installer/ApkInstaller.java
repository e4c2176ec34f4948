/*
 * Opens the system installer for an apk file. On Android N and above the file is exposed through
 * the app's FileProvider as a content URI; older versions use a plain file URI. That URI is sent
 * in a view intent with the apk MIME type.
 */
package app.installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Handles apk installation
 */
public final class ApkInstaller implements Installer {

    @Override
    public final void install(Context context, File file) {
        final Uri fileLoc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Uri fileUri =
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            fileLoc = fileUri;
        } else {
            fileLoc = Uri.fromFile(file);
        }
        final Intent installer = new Intent(Intent.ACTION_VIEW, fileLoc);
        installer.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        installer
                .setDataAndType(fileLoc, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer. setFlags replaces all earlier
        // flags, so the read grant has to be added after it.
        installer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(installer);
    }
}
