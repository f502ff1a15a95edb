/*
 * Reverses SizeAscComparator by reading the second item's size as the left operand, so the largest
 * size comes first.
 */
package app.ppt.home;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long size = ((FileEntity) second).getSize();
        Long size2 = ((FileEntity) first).getSize();
        // Numeric order, files without a size last
        if (size == null) {
            return size2 == null ? 0 : -1;
        }
        if (size2 == null) {
            return 1;
        }
        // Example: sizes 10, null, 5 sort as 10, 5, null.
        return size.compareTo(size2);
    }
}
