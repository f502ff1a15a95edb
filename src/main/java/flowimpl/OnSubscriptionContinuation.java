/*
 * Saved frame for a suspending onSubscription step on a FlowCollectorImpl, covering its two
 * suspension points. It keeps that collector and a SafeCollector across suspension. On resume it
 * sets the sign bit on label and calls the collector's collect again.
 */
package flowimpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class OnSubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowCollectorImpl flow;
    public kotlinx.coroutines.flow.internal.SafeCollector subscription;
    public Object result;
    public int label;
    public final FlowCollectorImpl<Object> sharedFlow;

    public OnSubscriptionContinuation(FlowCollectorImpl<Object> flowCollectorImpl, kotlin.coroutines.Continuation<? super OnSubscriptionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.sharedFlow = flowCollectorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets collect resume from label instead of starting over.
        return this.sharedFlow.collect(this);
    }
}
