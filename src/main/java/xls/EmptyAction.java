package xls;

/**
 * Shared no-op callback; invoke only returns oc.i_2.a.
 */
public final class EmptyAction extends ad.m_2 implements zc.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return oc.i_2.a;
    }
}
