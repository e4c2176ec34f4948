/*
 * Single-method consumer that accepts one value of type T.
 */
package subscription;

public interface ValueCallback<T> {
    void accept(T obj);
}
