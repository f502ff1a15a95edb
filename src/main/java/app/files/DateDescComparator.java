package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Swapping the operands reverses the order, so null dates sort last.
        Long dateTime = ((FileEntity) t2).getDateTime();
        Long otherDateTime = ((FileEntity) t1).getDateTime();
        return ComparisonsKt.compareValues(dateTime, otherDateTime);
    }
}
