/*
 * Handles a tap on a file row: it records the file through a coroutine in the view model's scope
 * on the IO dispatcher, then asks the fragment's ad helper to show an ad whose callback opens that
 * file.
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

public final class FileItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final XlsFragment fragment;

    public FileItemClickHandler(XlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity item = (FileEntity) value;
        // A null item throws here, before any view-model work starts.
        Intrinsics.checkNotNullParameter(item, "item");
        XlsFragment fragment = this.fragment;
        XLViewModel viewModel = fragment.getViewModel();
        // Calling getClass() on the view model works as a null check and throws
        // NullPointerException if getViewModel returned null.
        viewModel.getClass();
        // The view-model task starts first; the file itself is opened only by OpenFileAfterAdAction,
        // passed to showAd as its callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddRecentFileCoroutine(viewModel, item, null));
        // launch returns at once, so showAd is called without waiting for the database task to
        // finish.
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, item));
        return Unit.INSTANCE;
    }
}
