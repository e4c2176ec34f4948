package logging

import android.util.Log

/**
 * The app's debug log. Messages go to logcat under one app tag, or under the tag given to
 * [forTag].
 */
object Logger {

    private const val TAG = "Logger"

    /** Logs a debug message. */
    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Logs an info message. */
    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    /** A logger that writes under [tag] instead of the app tag. */
    @JvmStatic
    fun forTag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {

        fun info(message: String) {
            Log.i(tag, message)
        }
    }
}
