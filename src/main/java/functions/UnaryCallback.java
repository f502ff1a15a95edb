package functions;

/** Kotlin's Function1 under the name the decompiled lambdas implement. */
public interface UnaryCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
