package app.files;

/**
 * Shared callback that does nothing. OnMoreInfoClick passes INSTANCE as the last argument.
 */
public final class NoOpCallback extends ad.m_2 implements zc.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return oc.i_2.a;
    }
}
