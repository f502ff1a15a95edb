package app.coroutines;

public final class ContainsJobPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ContainsJobPredicate INSTANCE;

    public ContainsJobPredicate() {
        super(2);
    }

    static {
        INSTANCE = new ContainsJobPredicate();
    }

    /**
     * Fold step: once the accumulator is true it stays true; otherwise it becomes true when this
     * element is a CopyableThreadContextElement.
     */
    @Override
    public final Object invoke(Object accumulated, Object element) {
        boolean bool = (Boolean) accumulated;
        return bool || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
    }

}
