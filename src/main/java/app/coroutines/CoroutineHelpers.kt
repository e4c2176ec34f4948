/*
 * Gathers helpers that build or drive coroutine objects, plus small list, text and class
 * utilities. The coroutine helpers merge a context, create a coroutine object and pass the block
 * to its A0 with a mode. withContext and invokeSafely return either an unwrapped result or
 * COROUTINE_SUSPENDED, and a u_2 state is rethrown as its exception a. startWithModeDefault turns
 * a flag bitmask into defaults before calling startWithMode. In runBlocking, B0(false) runs before
 * the park loop and y0(false) runs in finally, even when the loop throws.
 */
package app.coroutines

import cancellation.a0_2
import cancellation.a1_2
import cancellation.d0_2
import cancellation.d1_2
import cancellation.e2_2
import cancellation.h1
import cancellation.i0_2
import cancellation.j0_2
import cancellation.n0_2
import cancellation.n1_2
import cancellation.o1_2
import cancellation.p0_2
import cancellation.q0_2
import cancellation.u_2
import cancellation.v0_2
import cancellation.z1_2
import cancellation.z_2
import h6.w8_2
import threadcontext.c0
import threadcontext.y_2
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport
import k6.u1_2
import k6.v1_2
import k6.w1_2

object CoroutineHelpers : u1_2<Any?> {
    @JvmStatic
    fun startCoroutine(scope: d0_2, block: suspend (d0_2) -> Unit): i0_2 =
        j0_2<Any?>(z_2.c(scope, lh.h_2.r), true).apply {
            A0(1, this, block)
        }

    @JvmStatic
    fun getSegment(value: Any?): hi.z_2 =
        if (value === hi.d_2.a) {
            throw IllegalStateException("Does not contain segment")
        } else {
            value as hi.z_2
        }

    @JvmStatic
    fun runBlocking(block: suspend (d0_2) -> Any?): Any? {
        val ctx0 = lh.h_2.r
        val thread = Thread.currentThread()
        val interceptorKey = lh.e_2.a_2.r
        val dispatcher: v0_2 = z1_2.a.a()
        val merged = z_2.a(ctx0, dispatcher, true)
        val defaultDispatcher = q0_2.b
        // q0_2.b is added only when the merged context is not already it and has no entry under
        // the interceptor key, so a context that brings its own interceptor keeps it.
        val ctx = if (merged !== defaultDispatcher && merged.g(interceptorKey) == null) merged.H(defaultDispatcher) else merged
        val coroutine = ci.d_2<Any?>(ctx, thread, dispatcher)
        coroutine.A0(1, coroutine, block)

        coroutine.v?.B0(false)
        try {
            // Run the event loop on this thread until the coroutine leaves the active state.
            while (true) {
                if (Thread.interrupted()) {
                    // Thread.interrupted() clears the interrupt flag, and the same exception is
                    // passed to coroutine.y before it reaches the caller.
                    val ie = InterruptedException().also { coroutine.y(it) }
                    throw ie
                }
                // With no v the park length is Long.MAX_VALUE, so the thread waits until it is
                // unparked or interrupted; the state is read after D0 returns, just before
                // parking.
                val parkNanos = coroutine.v?.D0() ?: Long.MAX_VALUE
                if (coroutine.Z() !is d1_2) break
                LockSupport.parkNanos(coroutine, parkNanos)
            }
        } finally {
            coroutine.v?.y0(false)
        }

        val state = n1_2.a(coroutine.Z())
        if (state is u_2) throw state.a
        return state
    }

    @JvmStatic
    fun withContext(context: lh.f_2, block: suspend (d0_2) -> Any?, continuation: lh.d_2<Any?>): Any? {
        val oldContext = continuation.a()
        // If z_2.b(context) is false the context is simply added with H; otherwise z_2.a merges it
        // with flag false, and d9.b_2.l checks the result before a branch is chosen.
        val newContext = if (!z_2.b(context)) oldContext.H(context) else z_2.a(oldContext, context, false)
        d9.b_2.l(newContext)

        // Same context: run the block directly in a scope coroutine.
        if (newContext === oldContext) {
            // Only identity counts here, so an equal but separate context object moves on to the
            // interceptor comparison.
            val coroutine = y_2<Any?>(newContext, continuation)
            return invokeSafely(coroutine, coroutine, block)
        }

        // Different interceptor: dispatch the block and suspend unless it has already finished.
        val interceptorKey = lh.e_2.a_2.r
        if (newContext.g(interceptorKey) != oldContext.g(interceptorKey)) {
            val coroutine = n0_2<Any?>(newContext, continuation)
            c1.a_2.h(block, coroutine, coroutine)
            val decision = n0_2.v
            var suspended = false
            // The decision field starts at 0; a CAS from 0 to 1 makes the caller suspend, a value
            // of 2 means the result is read now, and any other value throws.
            while (true) {
                val current = decision.get(coroutine)
                if (current != 0) {
                    if (current != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    break
                }
                // A failed CAS means the field changed between get and compareAndSet, so the loop
                // reads it again.
                if (n0_2.v.compareAndSet(coroutine, 0, 1)) {
                    suspended = true
                    break
                }
            }
            if (suspended) {
                return mh.a_2.COROUTINE_SUSPENDED
            }
            val state = n1_2.a(coroutine.Z())
            if (state is u_2) throw state.a
            return state
        }

        // Same interceptor: run undispatched with the new thread context installed.
        val coroutine = e2_2<Any?>(newContext, continuation)
        val threadContext = coroutine.t
        // c0.c returns the previous thread-context value, which c0.a receives in finally even when
        // the block throws.
        val oldValue = c0.c(threadContext, null)
        try {
            return invokeSafely(coroutine, coroutine, block)
        } finally {
            c0.a(threadContext, oldValue)
        }
    }

    override fun a(): Any? {
        val defaultFlag: v1_2 = w1_2.b_4
        return w8_2.s.a().a()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendTo(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence)?) {
        // transform is used before any other case, even for null or Char values. A Char goes
        // through append(char) and returns early, and null reaches append(null), which Appendable
        // writes as "null".
        val charSeq: CharSequence? = when {
            transform != null -> transform(value)
            value == null -> null
            value is CharSequence -> value
            value is Char -> {
                appendable.append(value)
                return
            }
            else -> value.toString()
        }
        appendable.append(charSeq)
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Any =
        ih.g_2.a_2(exception)

    @JvmStatic
    fun asCoroutineDispatcher(executor: Executor): a0_2 {
        if (executor is p0_2) {
            val dispatcherExecutor: p0_2 = executor
        }
        return a1_2(executor)
    }

    @JvmStatic
    fun getJavaObjectType(kotlinClass: yh.b_2<*>): Class<*> {
        // The cast to th.c_2 is unconditional, and a primitive class is boxed, so int gives
        // java.lang.Integer.
        val type = (kotlinClass as th.c_2).a()
        return if (type.isPrimitive) getWrapperBoxType(type) else type
    }

    private fun getWrapperBoxType(type: Class<*>): Class<*> =
        when (type.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> type
        }

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    @JvmStatic
    fun isClosedMarker(value: Any?): Boolean = value === hi.d_2.a

    @JvmStatic
    fun startWithMode(scope: d0_2, context: lh.f_2, mode: Int, block: suspend (d0_2) -> Unit): h1 {
        val ctx = z_2.c(scope, context)
        // Mode 0 throws. Mode 2 builds an o1_2 that holds the block, any other mode builds a
        // ci.w1_2, and the mode is passed to A0 unchanged.
        if (mode == 0) {
            throw NullPointerException()
        }
        val coroutine = if (mode == 2) o1_2(ctx, block) else ci.w1_2(ctx, true)
        coroutine.A0(mode, coroutine, block)
        return coroutine
    }

    @JvmStatic
    fun startWithModeDefault(scope: d0_2, context: lh.f_2?, mode: Int, block: suspend (d0_2) -> Unit, flags: Int): h1 {
        // Flag bit 1 gives lh.h_2.r and bit 2 forces mode 1. Flags 3 with mode 0 therefore yields
        // lh.h_2.r and mode 1, which avoids both the !! and the mode-0 exception.
        val ctx = if ((flags and 1) != 0) lh.h_2.r else context!!
        val m = if ((flags and 2) != 0) 1 else mode
        return startWithMode(scope, ctx, m, block)
    }

    @JvmStatic
    fun singletonList2(element: Any?): List<Any?> = Collections.singletonList(element)

    @JvmStatic
    fun listOf(vararg elements: Any?): List<Any?> = when (elements.size) {
        0 -> emptyList()
        else -> elements.asList()
    }

    @JvmStatic
    fun mutableListOf(vararg elements: Any?): MutableList<Any?> = when (elements.size) {
        0 -> ArrayList()
        else -> ArrayList(elements.asList())
    }

    @JvmStatic
    fun toReadOnlyList(list: List<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> singletonList2(list[0])
        else -> list
    }

    // Runs the block in the caller's frame and unwraps its result unless it suspended.
    @JvmStatic
    fun <R> invokeSafely(coroutine: y_2<Any?>, value: R, block: suspend (R) -> Any?): Any? {
        // The suspend lambda is called as a Function2 with coroutine as its continuation, and a
        // synchronous throw is wrapped in u_2 so it passes through i0 like any other result.
        val rawResult = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<R, lh.d_2<Any?>, Any?>).invoke(value, coroutine)
        } catch (t: Throwable) {
            u_2(t)
        }
        if (rawResult !== mh.a_2.COROUTINE_SUSPENDED) {
            val result = coroutine.i0(rawResult)
            // When i0 returns n1_2.b, the caller gets COROUTINE_SUSPENDED, just as if the block
            // had suspended.
            if (result !== n1_2.b) {
                if (result is u_2) throw result.a
                return n1_2.a(result)
            }
        }
        return mh.a_2.COROUTINE_SUSPENDED
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) { if (result is ih.g_2.a_2) throw result.r }
}
