package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapping the operands reverses the order, so null dates sort last.
        Long dateTime = ((FileEntity) second).getDateTime();
        Long otherDateTime = ((FileEntity) first).getDateTime();
        return ComparisonsKt.compareValues(dateTime, otherDateTime);
    }
}
