/*
 * Handles a file item's more-info tap by opening the more-info dialog anchored at the tapped view.
 * The tapped FileEntity is paired with a new FileActionHandler, so the chosen menu position acts
 * on that file, and NoOpAction fills the other callback.
 */
package allfiles;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;
import kotlin.jvm.functions.Function2;

public final class FileMoreInfoHandler extends Lambda implements Function2 {
  public final AllFilesFragment fragment;

  public FileMoreInfoHandler(AllFilesFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object item, Object anchor) {
    FileEntity fileEntity = (FileEntity) item;
    View view = (View) anchor;
    Intrinsics.checkNotNullParameter(fileEntity, "item");
    Intrinsics.checkNotNullParameter(view, "view");
    AllFilesFragment allFilesFragment = this.fragment;

    // Uses the fragment's activity and view lifecycle owner, so this must run while the fragment
    // is attached and has a view.
    ConvertersKt.showMoreInfoDialog(allFilesFragment.requireActivity(), allFilesFragment.getViewLifecycleOwner(), view,
      new FileActionHandler(allFilesFragment, fileEntity),
      NoOpAction.INSTANCE);

    return Unit.INSTANCE;
  }
}
