/*
 * Adapter that lets a suspend function taking explicit arguments be launched. The view model and
 * recent item are captured at construction. invoke forwards them, with the coroutine's
 * continuation, to addFavItemCoroutine and returns whatever that returns, which may be the
 * suspension marker. The scope argument is ignored.
 */
package app.recent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;

/**
 * Coroutine block for launch that runs addFavItemCoroutine (AddFavItemCoroutine.kt): toggles the
 * favourite of a recent file. The last constructor argument is not used.
 */
public final class AddFavItemCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final RecentViewModel viewModel;
    public final RecentFileEntity item;

    public AddFavItemCoroutine(RecentViewModel viewModel, RecentFileEntity item, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return AddFavItemCoroutineKt.addFavItemCoroutine(viewModel, item, continuation);
    }
}
