package allfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    Long data = ((FileEntity) obj).getDateTime();
    FileEntity data2 = (FileEntity) obj2;
    return ComparisonsKt.compareValues(data, data2.getDateTime());
  }
}
