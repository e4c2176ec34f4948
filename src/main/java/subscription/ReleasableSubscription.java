/*
 * Handle that unsubscribes one callback from its stream by telling its dispatcher onDispose.
 */
package subscription;

public final class ReleasableSubscription<T> implements Subscription {
    public volatile boolean disposed;
    public Object stream;
    public ValueCallback<T> valueCallback;
    public CallbackDispatcher<T> strategy;

    public ReleasableSubscription(CallbackDispatcher<T> strategy, Object stream, ValueCallback<T> callback) {
        this.strategy = strategy;
        this.stream = stream;
        valueCallback = callback;
    }

    /**
     * Synchronized with the null check on strategy, so onDispose runs at most once. Clearing the
     * fields afterwards lets the callback and stream be collected.
     */
    public final synchronized void dispose() {
        disposed = true;
        if (strategy != null) {
            strategy.onDispose(valueCallback, stream);
            strategy = null;
            valueCallback = null;
            stream = null;
        }
    }
}
