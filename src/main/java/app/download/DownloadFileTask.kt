/*
 * Downloads a URL into a freshly cleared cache file over HttpURLConnection and reports progress,
 * completion or an error through callbacks switched onto the main dispatcher. DownloadTask can
 * launch an instance directly as a coroutine block, since invoke just calls run. The open
 * connection is stored on the downloader while the transfer runs.
 */
package app.download

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ViewAnimations
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a coroutine block is
 * expected.
 */
class DownloadFileTask(
    private val downloader: DownloadTask,
    private val context: Context,
    private val fileName: String,
    private val url: String,
    private val connectTimeout: Int,
    private val readTimeout: Int,
    private val progressStep: Int,
    private val onProgress: (Int) -> Unit,
    private val onComplete: (File) -> Unit,
    private val onError: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form DownloadTask builds it in: raw callbacks and the continuation slot of a compiled
     * coroutine block, which is always null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        downloader: DownloadTask, context: Context, fileName: String, url: String,
        connectTimeout: Int, readTimeout: Int, progressStep: Int,
        onProgress: Function1<*, *>, onComplete: Function1<*, *>, onError: Function1<*, *>,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(
        downloader, context, fileName, url, connectTimeout, readTimeout, progressStep,
        onProgress as (Int) -> Unit, onComplete as (File) -> Unit, onError as (String) -> Unit
    )

    /** DownloadTask launches the task itself as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Runs on whatever dispatcher launched it; only the callbacks hop to Main, so the blocking I/O
     * stays off the main thread.
     */
    suspend fun run() {
        try {


            DownloadTask.ensureCacheDir(downloader, context)
            // Any earlier file with this name is removed before the new bytes are written.
            DownloadTask.deleteCachedFile(downloader, context, fileName)

            val file = ViewAnimations.getDownloadFile(context, fileName)




            val url = URL(url)
            val urlConnection = url.openConnection() as HttpURLConnection
            // Exposes the open connection to DownloadTask while the transfer runs.
            downloader.connection = urlConnection

            with(urlConnection) {
                requestMethod = "GET"
                // The qualified this is needed because the connection's own connectTimeout
                // property would otherwise shadow the constructor value.
                this.connectTimeout = this@DownloadFileTask.connectTimeout
                this.readTimeout = this@DownloadFileTask.readTimeout
                connect()
            }

            val fileOutPutStream = FileOutputStream(file)
            val inputStream = urlConnection.inputStream
            val totalSize = urlConnection.contentLength.toFloat()
            var downloadedSize = 0f

            val buffer = ByteArray(1024)
            var bufferLength = 0
            var lastReported = 0

            while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                fileOutPutStream.write(buffer, 0, bufferLength)
                downloadedSize += bufferLength

                // With totalSize 2048, the first 1024-byte read gives 1024*100/2048 = 50.
                val currentProgress = (downloadedSize * 100 / totalSize).toInt()

                // Counts chunks read since the last progress report.
                lastReported++

                // Near completion every chunk is reported; otherwise only every progressStep chunks
                if (currentProgress > 99) {
                    withContext(Dispatchers.Main) { onProgress(currentProgress) }
                    continue
                } else if (lastReported >= progressStep) {
                    lastReported = 0
                    withContext(Dispatchers.Main) { onProgress(currentProgress) }
                    continue
                } else {
                    continue
                }
            }

            fileOutPutStream.close()
            inputStream.close()

            // Called only after both streams are closed, so the file is complete when handed over.
            withContext(Dispatchers.Main) { onComplete(file) }

        } catch (e: MalformedURLException) {
            // MalformedURLException extends IOException, so it must be caught first to get its own
            // message.
            withContext(Dispatchers.Main) { onError("MalformedURLException : ${e.message}") }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) { onError("IOException : ${e.message}") }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onError("GeneralException : ${e.message}") }
        }
    }
}
