/*
 * Orders FileEntity objects by date-time, oldest first, through Kotlin's null-aware compareValues,
 * so a null date sorts before any set date.
 */
package allfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Long data = ((FileEntity) first).getDateTime();
    FileEntity data2 = (FileEntity) second;
    return ComparisonsKt.compareValues(data, data2.getDateTime());
  }
}
