package zc;

/** Kotlin's Function0 under the name the decompiled lambdas implement. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
