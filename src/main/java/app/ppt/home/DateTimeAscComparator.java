/*
 * Orders FileEntity items by their boxed dateTime using Kotlin's compareValues, so timestamps that
 * are present compare numerically with the oldest first.
 */
package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Orders by timestamp; a missing timestamp sorts first.
 */
public final class DateTimeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both operands are cast to FileEntity, so sorting a list of any other type throws
        // ClassCastException.
        Long dateTime = ((FileEntity) first).getDateTime();
        Long dateTime2 = ((FileEntity) second).getDateTime();
        return ComparisonsKt.compareValues(dateTime, dateTime2);
    }
}
