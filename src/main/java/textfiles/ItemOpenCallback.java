package textfiles;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import app.runtime.Checks;
import runtime.LambdaBase;

import lang.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;
import functions.Function1;

/**
 * On a tap, the item is recorded as recent on a background dispatcher, then the ad is shown and
 * the file is opened after it.
 */
public final class ItemOpenCallback extends LambdaBase implements Function1 {
    public final TextFilesFragment fragment;

    public ItemOpenCallback(TextFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        Checks.checkNotNullParameter(fileEntity, "item");
        TextFilesFragment fragment2 = this.fragment;
        TextFilesViewModel viewModel = fragment2.getViewModel();
        // This throws NullPointerException if the view model is null.
        viewModel.getClass();
        // The launch is not awaited, so the file may open before the recent entry is written.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, new AddRecentFileItemCoroutine(viewModel, fileEntity, null), 2);
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdCallback(this.fragment, fileEntity));
        return Unit.INSTANCE;
    }
}
