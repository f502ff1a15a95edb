/*
 * Descending size comparator for file entities, built by reading the two sizes in swapped order.
 */
package app.files;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class FileSizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Because of the swap, a known size sorts before a missing one; sizes 512 and 2048 give a
        // positive result, putting 2048 first.
        Long size = ((FileEntity)second).getSize();
        Long otherSize = ((FileEntity)first).getSize();
        // Missing sizes sort first; sizes are compared as numbers.
        if(size == null) {
            return otherSize == null ? 0 : -1;
        }
        if(otherSize == null) {
            return 1;
        }

        return Long.compare(size, otherSize);
    }
}
