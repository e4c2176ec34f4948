/*
 * ValueCallback that holds its target only through a WeakReference and forwards values while the
 * target lives. After the target is collected, the next value disposes the stored subscription
 * instead of being delivered.
 */
package subscription;

import java.lang.ref.WeakReference;

public final class WeakCallback<T> implements ValueCallback<T>, CallbackProvider {
    public final WeakReference<ValueCallback<T>> callbackRef;
    public Subscription subscription;

    public WeakCallback(ValueCallback<T> callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final ValueCallback<T> getCallback() {
        return callbackRef.get();
    }

    @Override
    public final void accept(T value) {
        ValueCallback<T> callback = callbackRef.get();
        if (callback != null) {
            callback.accept(value);
            return;
        }
        // The callback has been garbage collected, so the subscription is released
        ((ReleasableSubscription) subscription).dispose();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WeakCallback) {
            ValueCallback<T> callback = callbackRef.get();
            // Two wrappers are equal when they wrap the same live callback, or when they are the
            // same object. hashCode follows the same rule, using the callback's hash while the
            // callback lives.
            return (callback != null && callback == ((WeakCallback) obj).callbackRef.get()) || super.equals(obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ValueCallback<T> callback = callbackRef.get();
        return callback != null ? callback.hashCode() : super.hashCode();
    }
}
