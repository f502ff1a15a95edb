/*
 * Function object that the all-files list calls with the entry whose bookmark was tapped. It
 * starts AddFavItemCoroutine on the IO dispatcher in the view model's scope and returns Unit at
 * once, without waiting for the database write.
 */
package allfiles;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import kotlin.jvm.functions.Function1;

public final class BookmarkClickHandler extends Lambda implements Function1 {
  public final AllFilesFragment fragment;

  public BookmarkClickHandler(AllFilesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    FileEntity fileEntity = (FileEntity) value;
    // A null argument gets through the cast above and is rejected here with a NullPointerException
    // that names the parameter "it".
    Intrinsics.checkNotNullParameter(fileEntity, "it");
    AllFilesFragment allFilesFragment = this.fragment;
    AllFilesViewModel allFilesViewModel = allFilesFragment.getViewModel();
    // Calling getClass throws if the view model is null, so nothing is launched in that case.
    allFilesViewModel.getClass();
    // The insert runs on the view model scope, so it is not tied to this fragment's lifetime.
    BuildersKt.launch(ViewModelKt.getViewModelScope(allFilesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
      new AddFavItemCoroutine(allFilesViewModel, fileEntity, null));
    // Clearing this stops FilesLoadedHandler from scrolling to the top on the next list update.
    this.fragment.shouldShowAd = false;
    return Unit.INSTANCE;
  }
}
