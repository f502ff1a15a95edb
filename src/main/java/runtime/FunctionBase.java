package runtime;

/** Kotlin's lambda base class under the name the decompiled code extends. */
public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
