/*
 * Read-only view of a StateFlow: value, replay cache and collection all go to the delegate, and
 * there is no setter. fuse decides whether a buffer or conflation request needs a channel at all.
 */
package flowimpl;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class ReadonlyStateFlow<T> implements StateFlow<T>, Flow<T>, kotlinx.coroutines.flow.internal.FusibleFlow<T> {
    public final StateFlow<T> delegate;

    public ReadonlyStateFlow(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<T> fuse(kotlin.coroutines.CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // A state flow already conflates, so these buffer settings need no extra operator
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            // Example: capacity 1 with DROP_OLDEST returns this view unchanged.
            return this;
        }
        if ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) {
            // Example: capacity 0 with SUSPEND also returns this view.
            return this;
        }
        // Any other setting, such as capacity 5 with SUSPEND, wraps this flow in a channel
        // operator with the given context.
        return new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl<>(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
