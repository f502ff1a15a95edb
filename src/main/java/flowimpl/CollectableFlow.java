/*
 * Flow subtype that restates collect with the kotlinx collector and continuation types.
 */
package flowimpl;

public interface CollectableFlow<T> extends Flow<T> {
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector<? super T> flowCollector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
