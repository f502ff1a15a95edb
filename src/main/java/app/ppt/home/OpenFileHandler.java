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
 * Tap handler for a file. It records the file in the recent list in the background, then shows an
 * ad and opens the file afterwards.
 */
public final class OpenFileHandler extends FunctionBase implements Function1 {
    public final PptFragment fragment;

    public OpenFileHandler(PptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object entity) {
        FileEntity item = (FileEntity) entity;
        Checks.checkNotNullParameter(item, "item");

        PPTViewModel viewModel = this.fragment.getPptViewModel();
        viewModel.getClass();
        // The recent insert runs in the view model's scope, so leaving the fragment does not
        // cancel it.
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.dispatcher, new InsertRecentBlock(viewModel, item, null), 2);

        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, item));
        return Unit.INSTANCE;
    }
}
