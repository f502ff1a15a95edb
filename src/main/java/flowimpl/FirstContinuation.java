package flowimpl;

@coroutineimpl.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends coroutineimpl.ContinuationImpl {
    public FirstValueCollector collector;
    public Object result;
    public app.runtime.ObjectRef resultRef;
    public int label;

    public FirstContinuation(continuations.Continuation<? super FirstContinuation> continuation) {
        super((continuations.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit of label marks the call as resumed; the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return flowops.FlowFunctions.first((Flow) null, this);
    }
}
