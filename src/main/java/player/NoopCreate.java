/*
 * A zero-argument function object that does nothing and returns Unit; INSTANCE is the shared copy
 * to pass where a Function0 is expected.
 */
package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCreate extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopCreate INSTANCE = new NoopCreate();

    public NoopCreate() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
