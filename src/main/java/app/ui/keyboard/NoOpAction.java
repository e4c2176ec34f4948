/*
 * Zero-argument callback that does nothing and returns Unit; INSTANCE gives a shared instance to
 * pass where a callback is required.
 */
package app.ui.keyboard;

import app.coroutines.Unit;
import functions.Callback;
import runtime.Lambda;

public final class NoOpAction extends Lambda implements Callback {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
