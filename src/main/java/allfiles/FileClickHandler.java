package allfiles;

import androidx.lifecycle.ViewModelKt;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.coroutines.o0_2;

import oc.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import zc.Function1;

public final class FileClickHandler extends Lambda implements Function1 {
  public final AllFilesFragment fragment;

  public FileClickHandler(AllFilesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    FileEntity fileEntity = (FileEntity) value;
    Intrinsics.f(fileEntity, "item");
    AllFilesFragment allFilesFragment = this.fragment;
    AllFilesViewModel allFilesViewModel = allFilesFragment.getViewModel();
    allFilesViewModel.getClass();
    // The recent-file insert is launched on the view model scope before the ad is shown, so it
    // does not wait on the ad.
    id.e_2.a(ViewModelKt.getViewModelScope(allFilesViewModel), o0_2.b,
      new AddRecentFileItemCoroutine(allFilesViewModel, fileEntity, null), 2);
    // The file is opened only when the ad manager runs the callback.
    this.fragment.getAdHelper().showAd(new OpenFileAfterAdTask(this.fragment, fileEntity));
    return Unit.INSTANCE;
  }
}
