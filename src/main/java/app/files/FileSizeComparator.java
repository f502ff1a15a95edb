/*
 * Ascending size comparator for file entities; both arguments are cast to FileEntity, so any other
 * element type throws ClassCastException.
 */
package app.files;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Long size = ((FileEntity)first).getSize();
        Long otherSize = ((FileEntity)second).getSize();
        // Missing sizes sort first; sizes are compared as numbers.
        if(size == null) {
            return otherSize == null ? 0 : -1;
        }
        if(otherSize == null) {
            return 1;
        }

        // For sizes 2048 and 512 the result is positive, so the 512-byte file sorts first.
        return Long.compare(size, otherSize);
    }
}
