package textfiles;

import java.util.Comparator;

import comparisons.Comparisons;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileSizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped, which gives descending size order, compared numerically.
        Long size = ((FileEntity) second).getSize();
        Long size2 = ((FileEntity) first).getSize();
        return Comparisons.compareValues(size, size2);
    }
}
