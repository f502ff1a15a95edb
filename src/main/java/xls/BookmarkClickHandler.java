/*
 * One-argument callback bound to an XlsFragment: given a FileEntity, it starts AddFavItemCoroutine
 * for that entity in the fragment's XLViewModel on the IO dispatcher, then clears the fragment's
 * shouldShowAd flag and returns Unit.
 */
package xls;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;

public final class BookmarkClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final XlsFragment fragment;

    public BookmarkClickHandler(XlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for anything but a FileEntity, and
        // checkNotNullParameter throws for null, so the coroutine never receives a null entity.
        FileEntity it = (FileEntity) value;
        Intrinsics.checkNotNullParameter(it, "it");
        XlsFragment fragment = this.fragment;
        XLViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // launch returns at once and the work runs on an IO thread in viewModelScope, cancelled if
        // the view model is cleared first, so the flag below is cleared before that work finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavItemCoroutine(viewModel, it, null));
        // Clearing the flag makes the next list load in XlsFilesLoadedHandler skip its scroll to
        // the top.
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
