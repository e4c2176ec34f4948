/*
 * A zero-argument function object that does nothing and returns Unit; INSTANCE is the shared copy
 * to pass as a callback.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopResume extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopResume INSTANCE = new NoopResume();

    public NoopResume() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
