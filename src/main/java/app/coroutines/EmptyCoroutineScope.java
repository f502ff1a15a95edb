package app.coroutines;

/**
 * A scope whose coroutine context is the empty context.
 */
public final class EmptyCoroutineScope implements b0_2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final EmptyCoroutineScope INSTANCE = new EmptyCoroutineScope();

    @Override
    public final sc.f_2 getCoroutineContext() {
        return sc.g.a;
    }
}
