/*
 * This package's collector type; it redeclares emit for one value.
 */
package flowimpl;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
