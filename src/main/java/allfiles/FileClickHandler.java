/*
 * Function object that the all-files list calls with the tapped entry. It starts
 * AddRecentFileItemCoroutine on the IO dispatcher in the view model's scope, then hands
 * OpenFileAfterAdTask to the fragment's ad helper, and returns Unit without waiting on either
 * step.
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

public final class FileClickHandler extends Lambda implements Function1 {
  public final AllFilesFragment fragment;

  public FileClickHandler(AllFilesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    FileEntity fileEntity = (FileEntity) value;
    // A null item gets through the cast and fails here, before any insert is launched or any ad is
    // requested.
    Intrinsics.checkNotNullParameter(fileEntity, "item");
    AllFilesFragment allFilesFragment = this.fragment;
    AllFilesViewModel allFilesViewModel = allFilesFragment.getViewModel();
    // getClass throws on a null view model, so the handler stops before the launch.
    allFilesViewModel.getClass();
    // The recent-file insert is launched on the view model scope before the ad is shown, so it
    // does not wait on the ad.
    BuildersKt.launch(ViewModelKt.getViewModelScope(allFilesViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
      new AddRecentFileItemCoroutine(allFilesViewModel, fileEntity, null));
    // The file is opened only when the ad manager runs the callback.
    this.fragment.getAdHelper().showAd(new OpenFileAfterAdTask(this.fragment, fileEntity));
    return Unit.INSTANCE;
  }
}
