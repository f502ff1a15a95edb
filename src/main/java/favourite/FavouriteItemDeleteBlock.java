/*
 * Serves as the body of a suspend block passed to a coroutine launch: Kotlin calls invoke with the
 * coroutine scope and a continuation.
 */
package favourite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel;

/**
 * Coroutine block for launch (FavouriteItemDeleteHandler): removes the favourite through the view
 * model's toggle, which also clears the file's bookmarked flag. The last constructor argument is
 * not used.
 */
public final class FavouriteItemDeleteBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final FavouriteViewModel viewModel;
    public final FavouriteFileEntity entity;

    public FavouriteItemDeleteBlock(FavouriteViewModel viewModel, FavouriteFileEntity entity, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // Returns insertFavourite's own result, which may be the coroutine-suspended marker; the
        // continuation passed along resumes the launched coroutine once the toggle finishes. The
        // scope argument is ignored.
        return viewModel.insertFavourite(entity, continuation);
    }
}
