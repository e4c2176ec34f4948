/*
 * Supplies the coroutine IO dispatcher to code that asks a DispatcherProvider for one.
 */
package app.dispatch;

import dispatch.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherProvider implements DispatcherProvider {

    @Override
    public final CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }
}
