/*
 * Orders FileEntity items by boxed size, smallest first.
 */
package app.ppt.home;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long size = ((FileEntity) first).getSize();
        Long size2 = ((FileEntity) second).getSize();
        // Numeric order, files without a size first
        if (size == null) {
            return size2 == null ? 0 : -1;
        }
        if (size2 == null) {
            return 1;
        }
        // Long.compareTo is numeric, so sizes 10, null, 5 sort as null, 5, 10, and two null sizes
        // compare equal.
        return size.compareTo(size2);
    }
}
