package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Orders by file name using compareValues on the raw strings.
 */
public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String name1 = ((FileEntity) o1).getName();
        String name2 = ((FileEntity) o2).getName();
        return ComparisonsKt.compareValues(name1, name2);
    }
}
