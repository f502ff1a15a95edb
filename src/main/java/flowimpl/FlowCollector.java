package flowimpl;

public interface FlowCollector<T> {
    /**
     * Suspending emit; the Continuation argument is where the caller resumes.
     */
    Object emit(T value, continuations.Continuation<? super core.Unit> continuation);
}
