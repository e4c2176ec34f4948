package app.download;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
            Function1 onProgress,
            Function1 onComplete,
            Function1 onError,
            int connectTimeout, int readTimeout, int maxRetries
    ) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Only the latest call's scope is kept here; a second download overwrites the reference to
        // the first.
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
                    onError
            )
        );
    }


    /**
     * Creates the cache directory and any missing parents when it is absent; an existing directory
     * is left as it is.
     */
    public static final void ensureCacheDir(DownloadTask task, Context context) {
        File cacheDir = new File(ViewAnimations.getCacheDirPath(context));
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Deletes the cached copy of fileName if one exists; nothing happens when it is absent.
     */
    public static final void deleteCachedFile(DownloadTask task, Context context, String fileName) {
        File existingFile = ViewAnimations.getCachedFile(context, fileName);
        if (existingFile.exists()) {
            existingFile.delete();
        }
    }
}
