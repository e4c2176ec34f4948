package subscription;

/**
 * Strategy told when a callback subscribes to, completes on, or leaves a stream.
 */
public interface CallbackDispatcher<T> {
    void onSubscribe(ValueCallback<T> callback, Object stream);

    void onComplete(ValueCallback<T> callback, Object stream);

    void onDispose(ValueCallback<T> callback, Object stream);
}
