package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandles {

    /**
     * Any failure while building the handler leaves this null instead of failing the object's
     * initialization.
     */
    private val mainHandle = runCatching {
        Looper.getMainLooper().createHandler().asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] for this looper, falling back to a plain one
     * when the hidden async constructor is missing.
     */
    @Suppress("DEPRECATION")
    fun Looper.createHandler(): Handler =
        when {
            // From P on, the static createAsync factory is looked up reflectively; only the older
            // branch catches a missing member.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler
            else ->
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                    // The trailing true requests an asynchronous handler, with no callback.
                    constructor.newInstance(this, null, true)
                } catch (e: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    Handler(this)
                }
        }
}
