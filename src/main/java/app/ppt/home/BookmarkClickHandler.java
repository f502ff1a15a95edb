/*
 * Kotlin one-argument function (arity 1 passed to Lambda) given a FileEntity. It launches the
 * favourite insert on the IO dispatcher in the PPT view model's scope and returns at once, without
 * waiting for the database write.
 */
package app.ppt.home;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;

/**
 * Adds the item to favourites in the background. It then stops the next list reload from scrolling
 * to the top.
 */
public final class BookmarkClickHandler extends Lambda implements Function1 {
    public final PptFragment fragment;

    public BookmarkClickHandler(PptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        // Any argument that is not a FileEntity fails here with ClassCastException.
        FileEntity it = (FileEntity) item;
        // Fails fast with Kotlin's null-parameter exception before any coroutine is launched.
        Intrinsics.checkNotNullParameter(it, "it");

        PPTViewModel viewModel = this.fragment.getPptViewModel();
        // Acts as a null check: getClass throws NullPointerException if getPptViewModel returned
        // null.
        viewModel.getClass();
        // viewModelScope ties the write to the view model, so clearing the view model cancels an
        // insert still in progress.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertFavouriteBlock(viewModel, it, null));

        // Read by PptFilesLoadedHandler on the next emission.
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
