package startup

import android.content.Context

/**
 * Keeps the application context for code that has no context of its own; the app builds one at
 * start.
 */
class ContextInitializer(context: Context) {
    init {
        appContext = context.applicationContext
    }

    companion object {
        lateinit var appContext: Context
            private set
    }
}
