/*
 * Wraps purchaseStatusCoroutine as a Function2 that yields a Boolean. invoke passes the stored
 * fragment and the builder's continuation through, so under runBlocking the caller's thread waits
 * for the answer.
 */
package app.converter.tasks;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block for runBlocking/launch that runs purchaseStatusCoroutine (PurchaseStatusCoroutine.kt)
 * for the fragment; the second constructor argument is not used.
 */
public final class PurchaseStatusCoroutine implements Function2<Object, Continuation<? super Boolean>, Object> {
    public final ConverterToolsFragment fragment;

    public PurchaseStatusCoroutine(ConverterToolsFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Boolean> continuation) {
        return PurchaseStatusCoroutineKt.purchaseStatusCoroutine(fragment, continuation);
    }
}
