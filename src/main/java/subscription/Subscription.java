package subscription;

/**
 * Handle returned by a subscribe call; dispose stops further callbacks.
 */
public interface Subscription {
    void dispose();
}
