package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    Long size = ((FileEntity) obj).getSize();
    FileEntity size2 = (FileEntity) obj2;
    return kotlin.comparisons.ComparisonsKt.compareValues(size, size2.getSize());
  }
}
