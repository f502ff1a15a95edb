/*
 * Orders FileEntity objects by size, smallest first, through compareValues, which places a null
 * size before any non-null one.
 */
package app.docx;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        FileEntity it = (FileEntity) first;
        FileEntity it2 = (FileEntity) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(it.getSize(), it2.getSize());
    }
}
