package flowimpl;

import kotlinx.coroutines.flow.StateFlow;

/**
 * State flow that can also be written, through setValue or emit.
 */
public interface MutableStateFlow<T> extends StateFlow<T>, CollectableFlow<T>, FlowCollector<T> {
    void setValue(T t);

    // One collect for the two inherited declarations (Flow's and StateFlow's), which differ only in
    // the continuation's type argument.
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
