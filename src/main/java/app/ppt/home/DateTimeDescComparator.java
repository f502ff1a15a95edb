/*
 * Sorts FileEntity items newest first by passing the second item's dateTime as the left operand to
 * compareValues, which also moves items without a timestamp to the end.
 */
package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Operands are swapped, giving the reverse of DateTimeAscComparator.
 */
public final class DateTimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Example: timestamps 5, null, 9 sort as 9, 5, null.
        Long dateTime = ((FileEntity) second).getDateTime();
        Long dateTime2 = ((FileEntity) first).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
