package flowimpl;

public interface Flow<T> {
    /**
     * Suspending collect; the Continuation argument is where the caller resumes.
     */
    Object collect(FlowCollector<? super T> flowCollector, continuations.Continuation<? super core.Unit> continuation);
}
