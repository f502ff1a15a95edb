/*
 * Callback that removes a favourite. It gets the fragment's FavouriteViewModel through the lazy
 * delegate and launches a FavouriteItemDeleteBlock coroutine for the entity in the view model's
 * scope on the IO dispatcher. The call returns at once, the delete runs later on a background
 * thread, and it is cancelled along with the view model's scope.
 */
package favourite;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel;

public final class FavouriteItemDeleteHandler extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouriteItemDeleteHandler(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    @Override
    final public Object invoke(Object item) {
        FavouriteFileEntity favouriteFileEntity = (FavouriteFileEntity) item;
        Intrinsics.checkNotNullParameter(favouriteFileEntity, "it");
        FavouriteFragment favouriteFragment = this.fragment;
        // The delegate creates the view model on first use and reuses it after that. The cast
        // assumes it holds a FavouriteViewModel.
        FavouriteViewModel viewModel = (FavouriteViewModel) favouriteFragment.viewModelDelegate.getValue();
        // CoroutineStart.DEFAULT schedules the block right away. The launched Job is not kept, so
        // the caller cannot wait for the delete or cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new FavouriteItemDeleteBlock(viewModel, favouriteFileEntity, null));
        return Unit.INSTANCE;
    }
}
