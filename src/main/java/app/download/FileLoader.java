/*
 * Contract for fetching one URL into a named file, with progress, completion and error callbacks
 * plus timeout and retry limits.
 */
package app.download;

import android.content.Context;

import sh.l_2;

public interface FileLoader {
    void download(
            Context context,
            String fileName,
            String downloadUrl,
            l_2 onProgress,
            l_2 onComplete,
            l_2 onError,
            int connectTimeout,
            int readTimeout,
            int maxRetries
    );
}
