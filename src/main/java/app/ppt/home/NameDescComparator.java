package app.ppt.home;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Operands are swapped, giving the reverse of NameAscComparator.
 */
public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        String name1 = ((FileEntity) o2).getName();
        String name2 = ((FileEntity) o1).getName();
        return ComparisonsKt.compareValues(name1, name2);
    }
}
