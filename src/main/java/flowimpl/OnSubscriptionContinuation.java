package flowimpl;

@coroutineimpl.DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class OnSubscriptionContinuation extends coroutineimpl.ContinuationImpl {
    public FlowCollectorImpl flow;
    public flowinternal.Subscription subscription;
    public Object result;
    public int label;
    public final FlowCollectorImpl<Object> sharedFlow;

    public OnSubscriptionContinuation(FlowCollectorImpl<Object> flowCollectorImpl, continuations.Continuation<? super OnSubscriptionContinuation> continuation) {
        super((continuations.Continuation) continuation);
        this.sharedFlow = flowCollectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit of label marks the call as resumed; the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.sharedFlow.onSubscription(this);
    }
}
