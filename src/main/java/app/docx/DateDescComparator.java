package app.docx;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateDescComparator<T> implements Comparator {
    /**
     * The arguments are swapped relative to DateAscComparator, reversing its order of the dateTime.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        FileEntity it = (FileEntity) second;
        FileEntity it2 = (FileEntity) first;
        return ComparisonsKt.compareValues(it.getDateTime(), it2.getDateTime());
    }
}
