/*
 * Orders FileEntity objects by dateTime, earliest first, through Kotlin's compareValues, which
 * places a null value before any non-null one.
 */
package app.docx;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        FileEntity it = (FileEntity) first;
        FileEntity it2 = (FileEntity) second;
        return ComparisonsKt.compareValues(it.getDateTime(), it2.getDateTime());
    }
}
