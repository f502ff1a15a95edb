package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Operands are swapped, giving the reverse of DateTimeAscComparator.
 */
public final class DateTimeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Long dateTime = ((FileEntity) o2).getDateTime();
        Long dateTime2 = ((FileEntity) o1).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
