package textfiles;

import java.util.Comparator;

import comparisons.Comparisons;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Ascending by dateTime, but the values are compared as strings. For example 999 sorts after 1000,
 * because "9" > "1".
 */
public final class FileDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String str;
        Long dateTime = ((FileEntity) first).getDateTime();
        if (dateTime != null) {
            str = dateTime.toString();
        } else {
            str = null;
        }
        Long dateTime2 = ((FileEntity) second).getDateTime();
        return Comparisons.compareValues(dateTime, dateTime2);
    }
}
