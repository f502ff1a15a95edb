package ad;

/** R8's renamed kotlin.jvm.internal.Lambda under the name the decompiled lambdas extend. */
public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}
