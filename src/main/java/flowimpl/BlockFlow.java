/*
 * Channel-backed flow whose items come from a suspending block that sends into a ProducerScope.
 * ChannelFlow supplies the channel, buffering and context. When operators fuse buffer or context
 * settings, create rebuilds the flow with the same block and the new settings. collectTo runs the
 * block for each collection.
 */
package flowimpl;

public class BlockFlow<T> extends kotlinx.coroutines.flow.internal.ChannelFlow<T> {
    /**
     * Runs once per collection with the producer scope; what it sends reaches the collector
     * through the channel.
     */
    public final kotlin.jvm.functions.Function2<kotlinx.coroutines.channels.ProducerScope<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block;

    @Override
    public final String toString() {
        StringBuilder j = new StringBuilder("block[");
        j.append(this.block);
        j.append("] -> ");
        j.append(super.toString());
        return j.toString();
    }

    public BlockFlow(kotlin.jvm.functions.Function2<? super kotlinx.coroutines.channels.ProducerScope<? super T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block, kotlin.coroutines.CoroutineContext coroutineContext, int i, kotlinx.coroutines.channels.BufferOverflow bufferOverflow) {
        // i is the channel capacity, passed to ChannelFlow together with the overflow policy.
        super(coroutineContext, i, bufferOverflow);
        this.block = (kotlin.jvm.functions.Function2<kotlinx.coroutines.channels.ProducerScope<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block;
    }

    @Override
    protected kotlinx.coroutines.flow.internal.ChannelFlow<T> create(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // Sharing the block keeps fused copies producing the same items; only the context,
        // capacity and overflow change.
        return new BlockFlow<>(this.block, context, capacity, onBufferOverflow);
    }

    @Override
    protected Object collectTo(kotlinx.coroutines.channels.ProducerScope<? super T> scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The block's own return is passed back, which may be the suspension marker while it
        // waits.
        return this.block.invoke((kotlinx.coroutines.channels.ProducerScope<? super T>) scope, continuation);
    }
}
