package xls;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        Long dateTime = ((FileEntity) t).getDateTime();
        Long dateTime2 = ((FileEntity) t2).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
