/*
 * Orders FileEntity objects by date-time, newest first, by swapping the arguments to
 * compareValues, so a null date sorts after every set date.
 */
package allfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Long data = ((FileEntity) second).getDateTime();
    FileEntity data2 = (FileEntity) first;
    return ComparisonsKt.compareValues(data, data2.getDateTime());
  }
}
