/*
 * Saved frame for the suspending first, keeping its collector and result holder across suspension.
 */
package flowimpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FirstValueCollector collector;
    public Object result;
    public app.runtime.ObjectRef resultRef;
    public int label;

    public FirstContinuation(kotlin.coroutines.Continuation<? super FirstContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so first reuses the saved collector and resultRef instead
        // of its null flow argument.
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.flow.FlowKt.first((Flow) null, this);
    }
}
