package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.OwnerLazy;

/** kotlin.LazyKt.lazy under the name the decompiled code calls, typed as the OwnerLazy it stores. */
public final class Lazies {
    private Lazies() {}

    public static <T> OwnerLazy<T> lazy(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new OwnerLazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
