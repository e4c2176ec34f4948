package app.dispatch;

import dispatchers.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider implements DispatcherProvider {

    @Override
    public final CoroutineDispatcher getDispatcher() {
        // The static field is read on every call, and this provider caches nothing.
        return ci.q0_2.c;
    }
}
