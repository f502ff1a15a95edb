package allfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    // The operands are swapped compared with DateAscComparator to reverse the order.
    Long data = ((FileEntity) obj2).getDateTime();
    FileEntity data2 = (FileEntity) obj;
    return ComparisonsKt.compareValues(data, data2.getDateTime());
  }
}
