/*
 * Orders FileEntity objects by getDateTime, oldest first, using Kotlin's compareValues. Both
 * compared elements must be FileEntity instances because of the casts.
 */
package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long dateTime = ((FileEntity) first).getDateTime();
        // A null date sorts first.
        Long otherDateTime = ((FileEntity) second).getDateTime();
        return ComparisonsKt.compareValues(dateTime, otherDateTime);
    }
}
