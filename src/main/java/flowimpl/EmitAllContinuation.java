/*
 * Saved frame for the suspending emitAll, which forwards a receive channel into a collector. Its
 * fields keep the collector, channel, iterator and flag across suspensions, and label records
 * where to resume.
 */
package flowimpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollector collector;
    public kotlinx.coroutines.channels.ReceiveChannel channel;
    public kotlinx.coroutines.channels.ChannelIterator iterator;
    public boolean isFirst;
    public Object result;
    public int label;

    public EmitAllContinuation(kotlin.coroutines.Continuation<? super EmitAllContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emitAll it is resuming this frame, so it reads the saved fields and
        // ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.flow.FlowKt.emitAll(null, (kotlinx.coroutines.channels.ReceiveChannel) null, this);
    }
}
