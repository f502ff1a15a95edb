package app.ppt.home;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import comparisons.Comparisons;

/**
 * Orders by timestamp; a missing timestamp sorts first.
 */
public final class DateTimeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long dateTime = ((FileEntity) first).getDateTime();
        Long dateTime2 = ((FileEntity) second).getDateTime();
        return Comparisons.compareValues(dateTime, dateTime2);
    }
}
