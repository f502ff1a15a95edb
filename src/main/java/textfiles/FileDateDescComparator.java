/*
 * Orders FileEntity items by dateTime from newest to oldest; because of the swap, a null dateTime,
 * which compareValues ranks lowest, ends up after every real date.
 */
package textfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileDateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped for descending order.
        Long dateTime = ((FileEntity) second).getDateTime();
        Long dateTime2 = ((FileEntity) first).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
