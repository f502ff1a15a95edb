package flowimpl;

public class BlockFlow<T> extends flowinternal.ChannelFlow<T> {
    /**
     * Suspend block run with the producer scope; the cast only widens the wildcard types of the
     * same object.
     */
    public final functions.Function2<channels.ProducerScope<? super T>, continuations.Continuation<? super core.Unit>, Object> block;

    @Override
    public final String toString() {
        // Renders as "block[<block>] -> " followed by the parent's text.
        StringBuilder j = android.support.v4.media.c_2.j("block[");
        j.append(this.block);
        j.append("] -> ");
        j.append(super.toString());
        return j.toString();
    }

    public BlockFlow(functions.Function2<? super channels.ProducerScope<? super T>, ? super continuations.Continuation<? super core.Unit>, ? extends Object> block, continuations.CoroutineContext coroutineContext, int i, channels.BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = (functions.Function2<channels.ProducerScope<? super T>, continuations.Continuation<? super core.Unit>, Object>) block;
    }
}
