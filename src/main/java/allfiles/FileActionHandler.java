package allfiles;

import app.runtime.Intrinsics;
import app.runtime.Lambda;
import oc.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import zc.Function2;

public final class FileActionHandler extends Lambda implements Function2 {
  public final AllFilesFragment fragment;
  public final FileEntity file;

  public FileActionHandler(AllFilesFragment fragment, FileEntity file) {
    super(2);
    this.fragment = fragment;
    this.file = file;
  }

  @Override
  public final Object invoke(Object p2, Object p3) {
    int position = ((Number) p2).intValue();
    // The second argument is only null-checked and otherwise unused.
    Intrinsics.f((app.menu.MenuAction) p3, "<anonymous parameter 1>");
    // Positions 0 to 3 match the more-info menu entries. Any other position does nothing.
    switch (position) {
      case 0:
        AllFilesFragment.openFileEntity(this.fragment, this.file);
        break;
      case 1:
        AllFilesFragment allFilesFragment = this.fragment;
        allFilesFragment.shareDocument(allFilesFragment.requireActivity(), String.valueOf(this.file.getUri()));
        break;
      case 2:
        this.fragment.sendFeedbackEmail(String.valueOf(this.file.getUri()));
        break;
      case 3:
        this.fragment.showFileInfo(this.file);
        break;
    }
    return Unit.INSTANCE;
  }
}
