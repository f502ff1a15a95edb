/*
 * Adapter for launch that captures the view model. invoke forwards it with the coroutine's
 * continuation to loadFileDataCoroutine and passes back that result or suspension marker
 * unchanged; the scope argument is not read.
 */
package app.recent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;

/**
 * Coroutine block for launch that runs loadFileDataCoroutine (LoadFileDataCoroutine.kt). The last
 * constructor argument is not used.
 */
public final class LoadFileDataCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RecentViewModel viewModel;

    public LoadFileDataCoroutine(RecentViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return LoadFileDataCoroutineKt.loadFileDataCoroutine(viewModel, continuation);
    }
}
