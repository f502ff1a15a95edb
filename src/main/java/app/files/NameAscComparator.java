/*
 * Orders FileEntity items by name, ascending. Each argument is cast to FileEntity, so a list of
 * any other type throws ClassCastException.
 */
package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Case-sensitive string order; a null name sorts before any name.
        return ComparisonsKt.compareValues(((FileEntity) first).getName(), ((FileEntity) second).getName());
    }
}
