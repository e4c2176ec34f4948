/*
 * Holds the suspended state of a call that plays a time-shift stream: the helper, the resume point
 * in label and the value the suspension finished with.
 */
package app.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cyleto.ui.live_v2.channels.ChannelUIHelper", f = "ChannelUIHelper.kt", l = {272}, m = "playTimeShiftChannel")
public final class PlayTimeShiftChannelContinuation
        extends ContinuationImpl {
    public final ChannelUIHelper outerHelper;

    public ChannelUIHelper helper;

    public int label;

    public Object result;

    public PlayTimeShiftChannelContinuation(ChannelUIHelper outerHelper, Continuation<? super PlayTimeShiftChannelContinuation> continuation) {
        super((Continuation) continuation);

        this.outerHelper = outerHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit, so the stored resume point
        // survives. loadStreamUrl is then re-entered with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return ChannelUIHelper.loadStreamUrl(this.outerHelper, null, this);
    }
}
