/*
 * Orders FileEntity objects by date-time, newest first, by giving compareValues the second
 * entity's date before the first's; null dates therefore sort after all others.
 */
package xls;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // The entities are swapped, which reverses the order.
        Long dateTime = ((FileEntity) second).getDateTime();
        Long dateTime2 = ((FileEntity) first).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
