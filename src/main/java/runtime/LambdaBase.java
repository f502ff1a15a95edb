package runtime;

/** Kotlin's lambda base class under the name the decompiled code extends. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
