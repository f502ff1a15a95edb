package app.ppt.home;

import androidx.lifecycle.ViewModelKt;

import coroutines.AppDispatchers;
import coroutines.Builders;
import app.runtime.Checks;
import runtime.FunctionBase;
import lang.Unit;
import functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;

/**
 * Adds the item to favourites in the background. It then stops the next list reload from scrolling
 * to the top.
 */
public final class BookmarkClickHandler extends FunctionBase implements Function1 {
    public final PptFragment fragment;

    public BookmarkClickHandler(PptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        FileEntity it = (FileEntity) item;
        Checks.checkNotNullParameter(it, "it");

        PPTViewModel viewModel = this.fragment.getPptViewModel();
        viewModel.getClass();
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.dispatcher, new InsertFavouriteBlock(viewModel, it, null), 2);

        // Read by PptFilesLoadedHandler on the next emission.
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
