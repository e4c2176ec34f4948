/*
 * Exposes the ValueCallback an object holds; WeakCallback implements it.
 */
package subscription;

public interface CallbackProvider<T> {
    ValueCallback<T> getCallback();
}
