/*
 * Wraps a reset of the helper's player in a zero-argument function returning Unit. The player is
 * looked up from the helper each time it runs.
 */
package app.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPlayerAction extends Lambda implements Function0 {
    public final ChannelUIHelper helper;

    public ResetPlayerAction(ChannelUIHelper helper) {
        super(0);

        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        this.helper.getPlayer().reset();
        return Unit.INSTANCE;
    }
}
