package player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Adds itself to the lifecycle in the constructor, so callbacks start arriving as soon as it is
 * built. Each callback left out is a no-op.
 */
class LifecycleObserver(
    lifecycle: Lifecycle,
    val onCreate: () -> Unit = NoopCreate.INSTANCE,
    val onResume: () -> Unit = NoopResume.INSTANCE,
    val onStart: () -> Unit = NoopStart.INSTANCE,
    val onPause: () -> Unit = NoopPause.INSTANCE,
    val onStop: () -> Unit = NoopStop.INSTANCE,
    val onDestroy: () -> Unit = NoopDestroy.INSTANCE
) : DefaultLifecycleObserver {

    /**
     * The form the live channel helper uses: create (may be null), destroy, stop and pause
     * actions, in that order; resume and start do nothing.
     */
    constructor(
        lifecycle: Lifecycle,
        onCreate: Function0<*>?,
        onDestroy: Function0<*>,
        onStop: Function0<*>,
        onPause: Function0<*>
    ) : this(
        lifecycle,
        onCreate = if (onCreate == null) NoopCreate.INSTANCE else ({ onCreate.invoke(); Unit }),
        onDestroy = { onDestroy.invoke(); Unit },
        onStop = { onStop.invoke(); Unit },
        onPause = { onPause.invoke(); Unit }
    )

    init {
        // Registration comes last so no callback can arrive before every field is assigned.
        lifecycle.addObserver(this)
    }

    // Each lifecycle event forwards to exactly one stored callback.
    override fun onCreate(owner: LifecycleOwner) {
        this.onCreate.invoke()
    }

    override fun onStart(owner: LifecycleOwner) {
        this.onStart.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        this.onResume.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        this.onPause.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        this.onStop.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.onDestroy.invoke()
    }
}
