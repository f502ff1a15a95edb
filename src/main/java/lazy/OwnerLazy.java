package lazy;

/** Kotlin's Lazy under the name the decompiled view-model producers hold. */
public interface OwnerLazy<T> extends kotlin.Lazy<T> {
}
