/*
 * Zero-argument callback holding a fragment and a file entry, and invoking it opens that entry
 * through AllFilesFragment.openFileEntity. FileClickHandler gives it to the ad helper, so the file
 * opens whenever that helper calls it back.
 */
package allfiles;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import kotlin.jvm.functions.Function0;

public final class OpenFileAfterAdTask extends Lambda implements Function0 {
  public final AllFilesFragment fragment;
  public final FileEntity file;

  public OpenFileAfterAdTask(AllFilesFragment fragment, FileEntity file) {
    super(0);
    this.fragment = fragment;
    this.file = file;
  }

  @Override
  public final Object invoke() {
    // Runs as the callback after the ad. Any exception from opening is printed and swallowed so it
    // cannot escape the callback.
    try {
      AllFilesFragment.openFileEntity(this.fragment, this.file);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return Unit.INSTANCE;
  }
}
