/*
 * Zero-argument callback that does nothing and returns Unit; INSTANCE gives a shared instance for
 * places that need an empty callback.
 */
package app.ui.keyboard;

import app.coroutines.Unit;
import functions.Callback;
import runtime.Lambda;

public final class NoOpCallback extends Lambda implements Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
