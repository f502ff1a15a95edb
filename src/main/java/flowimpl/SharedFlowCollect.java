package flowimpl;

@coroutineimpl.DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class SharedFlowCollect<T> extends coroutineimpl.ContinuationImpl {
    public SharedFlowImpl flow;
    public FlowCollector collector;
    public SharedFlowSlotAllocator allocator;
    public app.coroutines.Job job;
    public Object result;
    public int label;
    public final SharedFlowImpl<T> sharedFlow;

    public SharedFlowCollect(SharedFlowImpl<T> sharedFlowImpl, continuations.Continuation<? super SharedFlowCollect> continuation) {
        super((continuations.Continuation) continuation);
        this.sharedFlow = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit of label marks the call as resumed; the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        SharedFlowImpl.collectSuspendImpl(this.sharedFlow, (FlowCollector) null, this);
        return intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
