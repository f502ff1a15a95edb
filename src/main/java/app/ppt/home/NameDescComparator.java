/*
 * Reverses NameAscComparator by passing the second item's name first, so "b.ppt" precedes "a.ppt"
 * and a null name sorts last.
 */
package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String name1 = ((FileEntity) second).getName();
        String name2 = ((FileEntity) first).getName();
        return ComparisonsKt.compareValues(name1, name2);
    }
}
