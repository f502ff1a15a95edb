package flowimpl;

@coroutineimpl.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends coroutineimpl.ContinuationImpl {
    public FlowCollector collector;
    public channels.ReceiveChannel channel;
    public channels.ChannelIterator iterator;
    public boolean isFirst;
    public Object result;
    public int label;

    public EmitAllContinuation(continuations.Continuation<? super EmitAllContinuation> continuation) {
        super((continuations.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resumed call; the state number stays in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        // Null arguments: the resumed call continues from the state held in this object.
        return flowops.FlowFunctions.emitAllImpl(null, null, false, this);
    }
}
