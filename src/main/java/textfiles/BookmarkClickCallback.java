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
 * On a long press, the item is added to favourites in the background.
 */
public final class BookmarkClickCallback extends LambdaBase implements Function1 {
    public final TextFilesFragment fragment;

    public BookmarkClickCallback(TextFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        Checks.checkNotNullParameter(fileEntity, "it");
        TextFilesFragment fragment2 = this.fragment;
        TextFilesViewModel viewModel = fragment2.getViewModel();
        viewModel.getClass();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, new AddFavItemCoroutine(viewModel, fileEntity, null), 2);
        // The next files callback skips its scroll-to-top.
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
