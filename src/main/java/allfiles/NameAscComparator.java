package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    // Names are passed as they stand, including null.
    return q9.d_2.l(((FileEntity) obj).getName(), ((FileEntity) obj2).getName());
  }
}
