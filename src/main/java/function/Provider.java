package function;

/** Kotlin's Function0 under the name the decompiled view-model producers implement. */
public interface Provider<R> extends kotlin.jvm.functions.Function0<R> {
}
