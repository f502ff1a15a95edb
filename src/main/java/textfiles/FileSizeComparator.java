/*
 * Orders FileEntity items by Long size, smallest first; compareValues ranks a null size below
 * every value, so items of unknown size lead.
 */
package textfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long size = ((FileEntity) first).getSize();
        Long size2 = ((FileEntity) second).getSize();
        return ComparisonsKt.compareValues(size, size2);
    }
}
