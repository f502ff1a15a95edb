/*
 * Callback for a bookmark tap on a DOCX list item. It takes the tapped FileEntity, launches
 * AddFavItemCoroutine on the IO dispatcher in the DocxViewModel's scope, and returns Unit.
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

public final class BookmarkClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final DocxFragment fragment;

    public BookmarkClickHandler(DocxFragment docxFragment) {
        super(1);
        this.fragment = docxFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        FileEntity it = (FileEntity) value;
        // A null item throws NullPointerException before the view model is touched or anything is
        // launched.
        Intrinsics.checkNotNullParameter(it, "it");
        DocxFragment fragment = this.fragment;
        DocxViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        // The favourite is added in the background without waiting. shouldShowAd is cleared
        // straight after the launch, not when the write finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavItemCoroutine(viewModel, it, null));
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
