package allfiles;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // The operands are swapped compared with DateAscComparator to reverse the order.
    Long date = ((FileEntity) second).getDateTime();
    FileEntity other = (FileEntity) first;
    return q9.d_2.l(date, other.getDateTime());
  }
}
