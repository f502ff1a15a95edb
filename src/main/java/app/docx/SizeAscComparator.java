package app.docx;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {
    /**
     * Each size is turned into its toString text before comparing, and a null size is passed on as
     * null.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        String str;
        FileEntity it = (FileEntity) first;
        if (it.getSize() != null) {
            str = it.getSize().toString();
        } else {
            str = null;
        }
        FileEntity it2 = (FileEntity) second;
        return kotlin.comparisons.ComparisonsKt.compareValues(it.getSize(), it2.getSize());
    }
}
