package allfiles;

import androidx.lifecycle.ViewModelKt;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.coroutines.o0_2;

import oc.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import zc.Function1;

public final class BookmarkClickHandler extends Lambda implements Function1 {
  public final AllFilesFragment fragment;

  public BookmarkClickHandler(AllFilesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    FileEntity fileEntity = (FileEntity) value;
    Intrinsics.f(fileEntity, "it");
    AllFilesFragment allFilesFragment = this.fragment;
    AllFilesViewModel allFilesViewModel = allFilesFragment.getViewModel();
    allFilesViewModel.getClass();
    // The insert runs on the view model scope, so it is not tied to this fragment's lifetime.
    id.e_2.a(ViewModelKt.getViewModelScope(allFilesViewModel), o0_2.b,
      new AddFavItemCoroutine(allFilesViewModel, fileEntity, null), 2);
    // Clearing this stops FilesLoadedHandler from scrolling to the top on the next list update.
    this.fragment.shouldShowAd = false;
    return Unit.INSTANCE;
  }
}
