package coroutines.context;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's Continuation under the name compiled code uses: the rest of a suspended call, resumed
 * with its result.
 */
public interface d_2<T> extends Continuation<T> {
}
