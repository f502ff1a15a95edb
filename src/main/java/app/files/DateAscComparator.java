package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        Long dateTime = ((FileEntity) t1).getDateTime();
        // A null date sorts first.
        Long otherDateTime = ((FileEntity) t2).getDateTime();
        return ComparisonsKt.compareValues(dateTime, otherDateTime);
    }
}
