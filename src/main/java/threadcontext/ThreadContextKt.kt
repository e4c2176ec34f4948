package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // fast path -- don't do anything
        oldState is ThreadState -> { // slow path -- we have some ThreadContextElements
            // Elements are restored in reverse order of their update, so the last one changed is
            // the first one put back.
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> { // slow path for a single ThreadContextElement context
            @Suppress("UNCHECKED_CAST")
            val element =
                    context.fold(null, ELEMENT_FINDER) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS", "UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // A null oldState means nothing was counted yet. The count is 0, the single element itself, or
    // the number of elements.
    if (oldState == null) oldState = context.countElements()
    return when {
        // The sentinel makes restoreThreadContext take its fast path.
        oldState === 0 -> NO_THREAD_ELEMENTS
        oldState is Int -> context.fold(ThreadState(context, oldState), STATE_UPDATER)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

fun CoroutineContext.countElements(): Any = fold(0, ELEMENT_COUNTER)!!

@JvmField
val NO_THREAD_ELEMENTS: Symbol = Symbol("NO_THREAD_ELEMENTS")

// Folds to 0 without elements, to the element itself when there is exactly one, else to their count
@JvmField
val ELEMENT_COUNTER: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // An element as the accumulator stands for a count of 1. The folds go 0, then the element,
        // then 2, then 3.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

// Finds the first ThreadContextElement of the context
@JvmField
val ELEMENT_FINDER: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

// Updates every ThreadContextElement and records it with its old value
@Suppress("UNCHECKED_CAST")
@JvmField
val STATE_UPDATER: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        val value = element.updateThreadContext(state.context)
        state.values[state.index] = value
        // The value and its element share one index, which advances only after both are stored.
        state.elements[state.index++] = element as ThreadContextElement<Any?>
    }
    state
}
