package app.functions;

/** Kotlin's Function2 under the name the decompiled lambdas implement. */
public interface SegmentFactory<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
