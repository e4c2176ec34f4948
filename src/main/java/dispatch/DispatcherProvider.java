package dispatch;

import dispatchers.AppDispatchers;

/**
 * The app's dispatchers (AppDispatchers) under the name the generated component uses;
 * MainDispatcherProvider is the one implementation.
 */
public interface DispatcherProvider extends AppDispatchers {
}
