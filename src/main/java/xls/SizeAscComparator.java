package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Sizes are compared as numbers; a missing size sorts first.
        Long size = ((FileEntity) first).getSize();
        Long size2 = ((FileEntity) second).getSize();
        return kotlin.comparisons.ComparisonsKt.compareValues(size, size2);
    }
}
