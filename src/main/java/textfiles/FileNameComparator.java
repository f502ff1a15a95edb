/*
 * Orders FileEntity items by name with compareValues, which uses String's natural, case-sensitive
 * order and puts null names first.
 */
package textfiles;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileEntity) first).getName(), ((FileEntity) second).getName());
    }
}
