/*
 * A do-nothing Function0 whose invoke returns Unit; INSTANCE is the shared copy to pass wherever a
 * callback is required.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopStart extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopStart INSTANCE = new NoopStart();

    public NoopStart() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
