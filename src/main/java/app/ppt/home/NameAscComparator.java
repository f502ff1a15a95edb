/*
 * Sorts FileEntity items by name using String.compareTo through compareValues. The order is
 * case-sensitive, so "A.ppt", "a.ppt" and "b.ppt" keep that order, and a null name sorts first.
 */
package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name1 = ((FileEntity) first).getName();
        String name2 = ((FileEntity) second).getName();
        return ComparisonsKt.compareValues(name1, name2);
    }
}
