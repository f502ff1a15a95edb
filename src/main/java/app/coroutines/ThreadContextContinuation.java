package app.coroutines;

public final class ThreadContextContinuation<T> extends nd.s<T> {

    private volatile boolean threadLocalIsSet;
    public final ThreadLocal<oc.e_2<sc.f_2, Object>> savedContext = new ThreadLocal<>();

    @Override
    public void X(Object state) {

        // A context saved on this thread by saveThreadContext is restored before resuming, and
        // this thread's entry is then removed.
        if (this.threadLocalIsSet) {
            oc.e_2<sc.f_2, Object> oldValue = savedContext.get();
            if (oldValue != null) {
                nd.w_2.a(oldValue.a, oldValue.b);
            }
            savedContext.remove();
        }

        Object result = c8.c_2.l(state);
        sc.d_2<T> continuation = this.i;
        sc.f_2 context = continuation.getContext();
        Object oldValue = nd.w_2.c(context, null);
        // When the updated value is the nd.w_2.a_5 marker, nothing is tracked and the finally
        // block always restores.
        final ThreadContextContinuation<?> countOrElement = oldValue != nd.w_2.a_5 ? w_2.c(continuation, context, oldValue) : null;
        try {
            this.i.resumeWith(result);
            oc.i_2 unit = oc.i_2.a;
        } finally {
            // Skips the restore only when shouldRestore finds this thread's saved entry already
            // consumed.
            if (countOrElement == null || countOrElement.shouldRestore()) {
                nd.w_2.a(context, oldValue);
            }
        }
    }

    public final void saveThreadContext(sc.f_2 context, Object oldValue) {
        threadLocalIsSet = true;
        this.savedContext.set(new oc.e_2<>(context, oldValue));
    }

    public ThreadContextContinuation(sc.d_2<? super T> continuation, sc.f_2 context) {
        // a2_2.a is added to the context only when it is not already present.
        super(continuation, (context.get(a2_2.a) == null ? context.plus(a2_2.a) : context));
        sc.e_2 continuationInterceptor = continuation.getContext().get(sc.e_2.a_2.a);
        boolean hasDispatcher = continuationInterceptor instanceof y_2;
        // Without a y_2 interceptor, the context is updated, restored at once, and the pair is
        // recorded for X to restore later.
        if (!hasDispatcher) {
            Object orElement = nd.w_2.c(context, null);
            nd.w_2.a(context, orElement);
            saveThreadContext(context, orElement);
        }
    }

    /**
     * Returns false only when a save happened and this thread's entry is already gone. It always
     * clears this thread's entry.
     */
    public boolean shouldRestore() {
        boolean isSet = this.threadLocalIsSet && this.savedContext.get() == null;
        this.savedContext.remove();
        return !isSet;
    }
}
