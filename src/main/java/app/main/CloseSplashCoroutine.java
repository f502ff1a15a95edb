/*
 * Body of MainViewModel's closeSplash suspend lambda: running it sets the view model's
 * premiumStatus to false. Each launch goes through create, which makes a fresh instance bound to
 * the same view model. invoke builds such an instance and runs its body straight away, and the
 * body finishes without suspending.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel$closeSplash$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class CloseSplashCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public CloseSplashCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation<? super CloseSplashCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // completion continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CloseSplashCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the incoming result carries one, before any view model state is
        // changed.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.premiumStatus.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloseSplashCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
