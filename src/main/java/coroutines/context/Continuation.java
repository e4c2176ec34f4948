package coroutines.context;

/**
 * Kotlin's Continuation under the name compiled suspend lambdas use; every such continuation is a
 * kotlin.coroutines.Continuation.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
