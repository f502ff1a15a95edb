package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    Long date = ((FileEntity) first).getDateTime();
    FileEntity other = (FileEntity) second;
    return q9.d_2.l(date, other.getDateTime());
  }
}
