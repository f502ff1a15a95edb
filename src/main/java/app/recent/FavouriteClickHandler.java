/*
 * Click callback that takes a recent-file entry and asks RecentViewModel to add it to favourites
 * and then to reload the file data. Both jobs run as separate coroutines in the view model's scope
 * on the IO dispatcher, so they are tied to the view model rather than to the fragment's view.
 */
package app.recent;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;

import kotlin.jvm.internal.Lambda;

public final class FavouriteClickHandler extends Lambda implements Function1 {
    public final RecentFragment fragment;

    @Override
    public final Object invoke(Object value) {
        RecentFileEntity it = (RecentFileEntity) value;
        Intrinsics.checkNotNullParameter(it, "it");

        RecentFragment self = this.fragment;
        RecentViewModel viewModel = (RecentViewModel) self.viewModel.getValue();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddFavItemCoroutine(viewModel, it, null));

        self = this.fragment;
        viewModel = (RecentViewModel) self.viewModel.getValue();
        viewModel.getClass();
        // Launched right after the add without waiting for it, so the reload can overlap with the
        // add.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFileDataCoroutine(viewModel, null));

        return Unit.INSTANCE;
    }

    public FavouriteClickHandler(RecentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
