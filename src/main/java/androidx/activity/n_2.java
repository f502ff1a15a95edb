package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * R8's merged static holder under the name the decompiled code calls; each member hands on to the
 * library: b = fragment-ktx's viewModels owner lambda (the lazy owner's value), i = kotlinx
 * checkParallelism, j = FragmentViewModelLazyKt.createViewModelLazy, f0 / g0 = the StateFlow slot
 * markers NONE / PENDING.
 */
public final class n_2 {
    public static final Symbol f0 = new Symbol("NONE");
    public static final Symbol g0 = new Symbol("PENDING");

    private n_2() {}

    public static ViewModelStoreOwner b(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static void i(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    @SuppressWarnings("unchecked")
    public static ViewModelLazy j(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                  Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
