/*
 * Orders FileEntity objects by size, largest first, by swapping the arguments to compareValues, so
 * a null size sorts last.
 */
package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Long size = ((FileEntity) second).getSize();
    FileEntity other = (FileEntity) first;
    return kotlin.comparisons.ComparisonsKt.compareValues(size, other.getSize());
  }
}
