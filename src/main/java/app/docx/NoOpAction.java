package app.docx;

import zc.a_2;

/**
 * Shared stateless action that does nothing, passed where a second callback is required.
 */
public final class NoOpAction extends ad.m_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // zc.a_2
    public final Object invoke() {
        return oc.i_2.a;
    }
}
