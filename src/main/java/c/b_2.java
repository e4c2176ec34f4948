package c;

/**
 * A listener called once the activity has a context (androidx's OnContextAvailableListener), under
 * the short name the activity injector implements; a is its callback.
 */
public interface b_2 {
    void a();
}
