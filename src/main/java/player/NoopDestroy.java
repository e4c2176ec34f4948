/*
 * A zero-argument function object whose invoke does nothing but return Unit; INSTANCE is the one
 * shared copy to hand out.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopDestroy extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopDestroy INSTANCE = new NoopDestroy();

    public NoopDestroy() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
