package app.main;

import app.coroutines.CoroutineScope;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel;

import zc.SegmentFactory;

@uc.DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel$closeSplash$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class CloseSplashCoroutine extends uc.SuspendLambda implements SegmentFactory {
    public final MainViewModel viewModel;

    public CloseSplashCoroutine(MainViewModel mainViewModel, sc.Continuation<? super CloseSplashCoroutine> continuation) {
        super(2, (sc.Continuation) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final sc.Continuation<oc.Unit> create(Object obj, sc.Continuation<?> continuation) {
        return (sc.Continuation<oc.Unit>) (sc.Continuation) new CloseSplashCoroutine(this.viewModel, (sc.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure. The body has no suspension point, so it
        // finishes in one step.
        m7.ResultKt.throwOnFailure(obj);
        this.viewModel.premiumStatus.setValue(Boolean.FALSE);
        return oc.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance per call, so each invocation keeps its own state.
        return ((CloseSplashCoroutine) (Object) create((CoroutineScope) obj, (sc.Continuation) obj2)).invokeSuspend(oc.Unit.INSTANCE);
    }
}
