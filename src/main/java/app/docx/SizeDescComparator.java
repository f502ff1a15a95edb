/*
 * Passes the arguments to compareValues in swapped order, so its ascending order becomes
 * descending.
 */
package app.docx;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/** Larger files first; a null size counts as the smallest. */
public final class SizeDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Sizes 5 and 9: compare(5, 9) computes compareValues(9, 5), which is positive, so the 9
        // sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((FileEntity) second).getSize(), ((FileEntity) first).getSize());
    }
}
