/*
 * A do-nothing Function0 that returns Unit when invoked; INSTANCE is the shared copy for callers
 * needing a callback.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopPause extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopPause INSTANCE = new NoopPause();

    public NoopPause() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
