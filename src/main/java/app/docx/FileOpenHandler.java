/*
 * Handles a tap on a file item in two steps: it launches a coroutine in the view model's scope on
 * the IO dispatcher to add the file to the recent list, then asks the fragment's ad helper to show
 * an ad, passing an action that opens the file.
 */
package app.docx;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;

public final class FileOpenHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final DocxFragment fragment;

    public FileOpenHandler(DocxFragment docxFragment) {
        super(1);
        this.fragment = docxFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        FileEntity item = (FileEntity) value;
        Intrinsics.checkNotNullParameter(item, "item");
        DocxFragment fragment = this.fragment;
        DocxViewModel viewModel = fragment.getViewModel();
        // getClass throws NullPointerException if viewModel is null, acting as a null check.
        viewModel.getClass();
        // launch returns at once, so the recent entry is written in the background while the ad
        // step proceeds.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddRecentFileItemCoroutine(viewModel, item, null));
        // the file is opened once the ad has been handled
        fragment.getAdHelper().showAd(new OpenFileAfterAdAction(fragment, item));
        return Unit.INSTANCE;
    }
}
