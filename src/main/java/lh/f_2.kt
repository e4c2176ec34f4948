package lh

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context under the name the keyboard view reads its scope's context by: every call
 * goes to the wrapped context; g looks an element up by its key.
 */
interface f_2 : CoroutineContext {

    @Suppress("UNCHECKED_CAST")
    fun <E : CoroutineContext.Element> g(key: CoroutineContext.Key<E>): E? = when (val element = get(key)) {
        // A Job is handed out under the name the keyboard view casts it to.
        is kotlinx.coroutines.Job -> (element as? cancellation.h1 ?: cancellation.h1.of(element)) as E
        else -> element
    }

    /** Context elements. */
    interface a_2 {
        /** Combines an element with a further context. */
        object a_3 {
            /** element + context, the later one's entries winning on equal keys. */
            @JvmStatic
            fun c(element: CoroutineContext.Element, context: CoroutineContext): f_2 = of(element + context)
        }
    }

    companion object {
        /** context under this name. */
        @JvmStatic
        fun of(context: CoroutineContext): f_2 = context as? f_2 ?: Handle(context)
    }

    private class Handle(context: CoroutineContext) : f_2, CoroutineContext by context
}
