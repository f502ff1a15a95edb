package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeDescComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Same as SizeAscComparator, but with the entities swapped, which reverses the order.
        Long size = ((FileEntity) second).getSize();
        Long size2 = ((FileEntity) first).getSize();
        return kotlin.comparisons.ComparisonsKt.compareValues(size, size2);
    }
}
