package dispatcher

/** The app's coroutine dispatchers under the name the VOD view models use. */
typealias DispatcherProvider = dispatchers.AppDispatchers
