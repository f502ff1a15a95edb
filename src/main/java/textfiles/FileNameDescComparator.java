/*
 * Orders FileEntity items by name in reverse by swapping the arguments to compareValues, so null
 * names come last.
 */
package textfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileNameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileEntity) second).getName(), ((FileEntity) first).getName());
    }
}
