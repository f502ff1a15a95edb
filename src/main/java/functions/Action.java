package functions;

/** Kotlin's Function0 under the name the decompiled lambdas implement. */
public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
