/*
 * Starts a file download on a background coroutine and offers two static cache-folder helpers.
 * download makes a new scope on the IO dispatcher and keeps it in job. It then launches a
 * DownloadFileTask in that scope, passing this task, the file name, URL, timeouts, retry limit and
 * the three callbacks, so the transfer itself runs there and not here. ensureCacheDir and
 * deleteCachedFile take the task as their first argument and act on paths from ViewAnimations.
 */
package app.download;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import sh.l_2;

import util.ViewAnimations;

import java.io.File;
import java.net.HttpURLConnection;

public final class DownloadTask implements FileLoader {

    public HttpURLConnection connection;
    public CoroutineScope job;

    @Override
    public final void download(
            Context context,
            String fileName,
            String downloadUrl,
            l_2 onProgress,
            l_2 onComplete,
            l_2 onError,
            int connectTimeout, int readTimeout, int maxRetries
    ) {
        // Each call makes a fresh scope and overwrites job, so job holds only the scope of the
        // most recent call.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.job = scope;
        // Runs the download task in the new scope
        BuildersKt.launch(
            scope,
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new DownloadFileTask(
                    this,
                    context,
                    fileName,
                    downloadUrl,
                    connectTimeout,
                    readTimeout,
                    maxRetries,
                    onProgress,
                    onComplete,
                    onError,
                    null
            )
        );
    }


    public static final void ensureCacheDir(DownloadTask task, Context context) {
        // mkdirs also creates any missing parent folders; when the folder already exists nothing
        // is done.
        File cacheDir = new File(ViewAnimations.getCacheDirPath(context));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static final void deleteCachedFile(DownloadTask task, Context context, String fileName) {
        File existingFile = ViewAnimations.getCachedFile(context, fileName);
        if (existingFile.exists()) {
            existingFile.delete();
        }
    }
}
