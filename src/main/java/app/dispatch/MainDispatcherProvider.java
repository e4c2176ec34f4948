package app.dispatch;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherProvider implements AppDispatchers {

    @Override
    public final CoroutineDispatcher getIo() {
        // The static field is read on every call, and this provider caches nothing.
        return Dispatchers.getIO();
    }
}
