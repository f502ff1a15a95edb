/*
 * Orders FileEntity objects by size, smallest first, through null-aware compareValues, so a null
 * size sorts before any set size.
 */
package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Long size = ((FileEntity) first).getSize();
    FileEntity other = (FileEntity) second;
    return kotlin.comparisons.ComparisonsKt.compareValues(size, other.getSize());
  }
}
