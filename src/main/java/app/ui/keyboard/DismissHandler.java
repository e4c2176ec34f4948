/*
 * One-argument callback that casts its argument to KeyboardState, rejects null through Checks, and
 * returns Unit without doing anything else; INSTANCE gives a shared instance.
 */
package app.ui.keyboard;

import checks.Checks;

import app.coroutines.Unit;
import functions.Function1;
import runtime.Lambda;
import states.KeyboardState;

public final class DismissHandler extends Lambda implements Function1 {
    public static final DismissHandler INSTANCE = new DismissHandler();

    public DismissHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((KeyboardState)obj, "it");
        return Unit.INSTANCE;
    }
}
