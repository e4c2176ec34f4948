/*
 * Wraps a stop of the helper's player in a zero-argument function. super(0) declares its arity,
 * and each call fetches the player from the helper.
 */
package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopPlayerAction extends Lambda
        implements Function0 {
    public final ChannelUIHelper helper;

    public StopPlayerAction(ChannelUIHelper helper) {
        super(0);

        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        this.helper.getPlayer().stop();
        return Unit.INSTANCE;
    }
}
