package app.ppt.home;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import comparisons.Comparisons;

/**
 * Operands are swapped, giving the reverse of DateTimeAscComparator. It also compares the
 * timestamp text.
 */
public final class DateTimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Long dateTime = ((FileEntity) o2).getDateTime();
        String dateTimeString = null;
        String date1 = dateTime != null ? dateTime.toString() : null;

        Long dateTime2 = ((FileEntity) o1).getDateTime();
        if (dateTime2 != null) {
            dateTimeString = dateTime2.toString();
        }
        return Comparisons.compareValues(dateTime, dateTime2);
    }
}
