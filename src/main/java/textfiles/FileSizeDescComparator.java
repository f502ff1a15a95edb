/*
 * Orders FileEntity items by size, largest first, by passing the second item's size first to
 * compareValues; null sizes therefore come last.
 */
package textfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileSizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long size = ((FileEntity) second).getSize();
        Long size2 = ((FileEntity) first).getSize();
        return ComparisonsKt.compareValues(size, size2);
    }
}
