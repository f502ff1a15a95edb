package flowimpl;

import channels.BufferOverflow;

/**
 * Read-only view: collect and getValue pass straight to the delegate.
 */
public final class ReadonlyStateFlow<T> implements StateFlow<T>, Flow<T>, flowinternal.FusibleFlow<T> {
    public final StateFlow<T> delegate;

    public ReadonlyStateFlow(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    /**
     * Returns this flow when the requested buffering adds nothing.
     */
    @Override
    public final Flow<T> fuse(continuations.CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // A state flow already conflates, so these buffer settings need no extra operator
        if (((i >= 0 && i < 2) || i == -2) && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        if ((i == 0 || i == -3) && bufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        // Any other pair, such as capacity 5 with SUSPEND, wraps this flow in a channel operator.
        return new flowinternal.ChannelFlowOperator<>(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, continuations.Continuation continuation) {
        return this.delegate.collect(flowCollector, continuation);
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
