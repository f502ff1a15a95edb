/*
 * Cold flow built from a suspending block that gets the collector and emits to it on each
 * collection.
 */
package flowimpl;

import kotlinx.coroutines.flow.AbstractFlow;

public final class FlowBuilder<T> extends AbstractFlow<T> {
    public final kotlin.jvm.functions.Function2<FlowCollector<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block;

    public FlowBuilder(kotlin.jvm.functions.Function2<? super FlowCollector<? super T>, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block) {
        this.block = (kotlin.jvm.functions.Function2<FlowCollector<? super T>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block;
    }

    /**
     * AbstractFlow.collect calls this with its own checking collector wrapper, so the block emits
     * through that wrapper rather than the caller's raw collector.
     */
    @Override
    public Object collectSafely(kotlinx.coroutines.flow.FlowCollector<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((kotlin.jvm.functions.Function2) this.block).invoke(collector, continuation);
    }
}
