/*
 * Collector whose emit always throws; throwing null raises a NullPointerException.
 */
package flowimpl;

public final class EmptyCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw null;
    }
}
