package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts coroutines tied to a lifecycle owner: they are cancelled when the owner is destroyed.
 */
object LifecycleScopes {
    fun scopeOf(owner: LifecycleOwner): OwnerScope = OwnerScope(owner.lifecycleScope)

    class OwnerScope(private val scope: CoroutineScope) {
        fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
    }
}
