/*
 * Runs when a file row is tapped. It starts recording the file as recent on the IO dispatcher in
 * the view model's scope, then asks the ad helper to show an ad, handing it
 * OpenFileAfterAdCallback to open the same file.
 */
package textfiles;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;
import kotlin.jvm.functions.Function1;

public final class ItemOpenCallback extends Lambda implements Function1 {
    public final TextFilesFragment fragment;

    public ItemOpenCallback(TextFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        Intrinsics.checkNotNullParameter(fileEntity, "item");
        TextFilesFragment fragment2 = this.fragment;
        TextFilesViewModel viewModel = fragment2.getViewModel();
        viewModel.getClass();
        // The launch is not awaited, so the recent-file insert runs alongside the ad and the
        // opening, and it is cancelled along with the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddRecentFileItemCoroutine(viewModel, fileEntity, null));
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdCallback(this.fragment, fileEntity));
        return Unit.INSTANCE;
    }
}
