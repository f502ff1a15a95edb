package flowimpl;

/**
 * Holds the block that produces values; the cast only narrows wildcard types on the same object.
 */
public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final functions.Function2<FlowCollector<? super T>, continuations.Continuation<? super core.Unit>, Object> block;

    public FlowBuilder(functions.Function2<? super FlowCollector<? super T>, ? super continuations.Continuation<? super core.Unit>, ? extends Object> block) {
        this.block = (functions.Function2<FlowCollector<? super T>, continuations.Continuation<? super core.Unit>, Object>) block;
    }
}
