package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    // The operands are swapped compared with SizeAscComparator to reverse the order.
    Long size = ((FileEntity) obj2).getSize();
    FileEntity size2 = (FileEntity) obj;
    return kotlin.comparisons.ComparisonsKt.compareValues(size, size2.getSize());
  }
}
