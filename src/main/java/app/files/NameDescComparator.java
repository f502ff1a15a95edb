/*
 * Passes the second file first to compareValues: for names "a" and "b", compare("a", "b") computes
 * compareValues("b", "a"), which is positive, so "b" sorts first and a null name sorts last.
 */
package app.files;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

// Orders files by name, descending.
public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((FileEntity)second).getName(), ((FileEntity)first).getName());
    }
}
