package app.ppt.home;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import comparisons.Comparisons;

/**
 * Compares the decimal text of the timestamps, not their numeric values. Values with the same
 * digit count still order numerically.
 */
public final class DateTimeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Long dateTime = ((FileEntity) o1).getDateTime();
        String dateTimeString = null;
        String date1 = dateTime != null ? dateTime.toString() : null;

        Long dateTime2 = ((FileEntity) o2).getDateTime();
        if (dateTime2 != null) {
            dateTimeString = dateTime2.toString();
        }
        return Comparisons.compareValues(dateTime, dateTime2);
    }
}
