/*
 * Stores the first value it receives in a shared holder, then stops collection.
 */
package flowimpl;

public final class FirstValueCollector implements FlowCollector<Object> {
    public final app.runtime.ObjectRef resultRef;

    public FirstValueCollector(app.runtime.ObjectRef objectRef) {
        this.resultRef = objectRef;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.resultRef.element = obj;
        // The exception names this collector as its owner, so the caller can tell its own stop
        // from other aborts and then read resultRef.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
    }
}
