/*
 * Lazily produces elements: first the seed function's value, then transform applied to each
 * previous element, stopping at the first null. Every iterator call starts over from the seed.
 * Values are computed one step ahead, only when hasNext or next asks.
 */
package app.util.sequence

import java.util.NoSuchElementException

class GeneratorSequence<T : Any>(
    private val sequence: () -> T?,
    private val transform: (T) -> T?,
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return GeneratorIterator()
    }

    private inner class GeneratorIterator : Iterator<T> {
        // -2: not started, -1: value handed out, 0: finished, 1: value ready
        var nextState: Int = -2

        var nextValue: T? = null

        fun computeNext() {
            // The !! holds because transform is reached only from state -1, which follows a
            // handed-out non-null value.
            nextValue = if (nextState == -2) sequence() else transform(nextValue!!)
            nextState = if (nextValue == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                computeNext()
            }
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0) {
                computeNext()
            }
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextValue as T
            nextState = -1
            return result
        }
    }
}
