/*
 * A zero-argument function object that does nothing and returns Unit; INSTANCE is the shared copy
 * to hand out.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopStop extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopStop INSTANCE = new NoopStop();

    public NoopStop() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
