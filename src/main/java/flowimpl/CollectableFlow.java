package flowimpl;

/**
 * Restates collect so implementers declare it as their own.
 */
public interface CollectableFlow<T> extends Flow<T> {
    @Override
    Object collect(FlowCollector<? super T> flowCollector, continuations.Continuation<? super core.Unit> continuation);
}
