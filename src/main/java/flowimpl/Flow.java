/*
 * This package's Flow type; it only redeclares collect from the kotlinx Flow.
 */
package flowimpl;

public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
    Object collect(kotlinx.coroutines.flow.FlowCollector<? super T> flowCollector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
