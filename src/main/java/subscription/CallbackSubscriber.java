/*
 * Subscribes a callback to one stream through a CallbackDispatcher, and can hold that callback
 * only weakly. Each subscribe replaces currentCallback and returns its own ReleasableSubscription.
 */
package subscription;

public final class CallbackSubscriber<T> {
    public boolean alreadyEmitted;
    public final Object stream;
    public final CallbackDispatcher<T> strategy;
    public boolean useWeakReferences;
    public ValueCallback<T> currentCallback;

    public CallbackSubscriber(CallbackDispatcher<T> strategy, Object stream) {
        this.strategy = strategy;
        this.stream = stream;
    }

    public final Subscription subscribe(ValueCallback<T> callback) {
        // When useWeakReferences is set, the callback is wrapped in a WeakCallback. That wrapper
        // is given the subscription, so it can dispose it after the callback is collected.
        WeakCallback<T> weakCallback = useWeakReferences ? new WeakCallback<>(callback) : null;
        currentCallback = weakCallback != null ? weakCallback : callback;
        ReleasableSubscription<T> subscription = new ReleasableSubscription<>(strategy, stream, currentCallback);
        if (weakCallback != null) {
            weakCallback.subscription = subscription;
        }
        strategy.onSubscribe(currentCallback, stream);
        // onComplete follows onSubscribe at once unless alreadyEmitted is true.
        if (!alreadyEmitted) {
            strategy.onComplete(currentCallback, stream);
        }
        return subscription;
    }
}
