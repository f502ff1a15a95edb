package flowimpl;

/**
 * State flow that can also be written, through setValue or emit.
 */
public interface MutableStateFlow<T> extends StateFlow<T>, CollectableFlow<T>, FlowCollector<T> {
    void setValue(T t);
}
