package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    // The operands are swapped to reverse the order of NameAscComparator.
    return q9.d_2.l(((FileEntity) obj2).getName(), ((FileEntity) obj).getName());
  }
}
