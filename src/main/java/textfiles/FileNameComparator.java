package textfiles;

import java.util.Comparator;

import comparisons.Comparisons;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Ascending by name. Null handling is left to Comparisons.compareValues.
 */
public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((FileEntity) first).getName(), ((FileEntity) second).getName());
    }
}
