package xls;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        // The entities are swapped, which reverses the order.
        Long dateTime = ((FileEntity) t2).getDateTime();
        Long dateTime2 = ((FileEntity) t).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
