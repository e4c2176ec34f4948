package app.download;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public interface FileLoader {
    /**
     * Connection and read timeouts and the retry cap are supplied on every call.
     */
    void download(
            Context context,
            String fileName,
            String downloadUrl,
            Function1 onProgress,
            Function1 onComplete,
            Function1 onError,
            int connectTimeout,
            int readTimeout,
            int maxRetries
    );
}
