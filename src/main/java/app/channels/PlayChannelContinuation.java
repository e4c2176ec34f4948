/*
 * Holds the suspended state of a call that plays a channel: the channel, the helper, the resume
 * point in label and the value the suspension finished with.
 */
package app.channels;

import app.model.Channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cyleto.ui.live_v2.channels.ChannelUIHelper", f = "ChannelUIHelper.kt", l = {247}, m = "playChannel")
public final class PlayChannelContinuation
        extends ContinuationImpl {
    public Channel channel;

    public final ChannelUIHelper outerHelper;

    public ChannelUIHelper helper;

    public int label;

    public Object result;

    public PlayChannelContinuation(ChannelUIHelper outerHelper, Continuation<? super PlayChannelContinuation> continuation) {
        super((Continuation) continuation);

        this.outerHelper = outerHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its low bits, which hold the resume point. It
        // then re-enters reloadStream with null and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return ChannelUIHelper.reloadStream(this.outerHelper, null, this);
    }
}
