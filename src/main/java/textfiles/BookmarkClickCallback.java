/*
 * The long-press callback of the text file list, called with the pressed FileEntity: it starts
 * AddFavItemCoroutine in the view model's scope on the IO dispatcher, returns at once, and then
 * clears the fragment's shouldShowAd. The favourite write runs in the background and is cancelled
 * with the view model, not with the fragment.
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

/**
 * On a long press, the item is added to favourites in the background.
 */
public final class BookmarkClickCallback extends Lambda implements Function1 {
    public final TextFilesFragment fragment;

    public BookmarkClickCallback(TextFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        // A null argument throws here before any work starts.
        Intrinsics.checkNotNullParameter(fileEntity, "it");
        TextFilesFragment fragment2 = this.fragment;
        TextFilesViewModel viewModel = fragment2.getViewModel();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavItemCoroutine(viewModel, fileEntity, null));
        // The next files callback skips its scroll-to-top.
        this.fragment.shouldShowAd = false;
        return Unit.INSTANCE;
    }
}
