package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    // A null date is passed on as null rather than converted to text.
    Long data = ((FileEntity) obj).getDateTime();
    String valueOf = data != null ? String.valueOf(data) : null;
    FileEntity data2 = (FileEntity) obj2;
    return q9.d_2.l(data, data2.getDateTime());
  }
}
