package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class SizeDescComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        // Same as SizeAscComparator, but with the entities swapped, which reverses the order.
        Long size = ((FileEntity) t2).getSize();
        Long size2 = ((FileEntity) t).getSize();
        return kotlin.comparisons.ComparisonsKt.compareValues(size, size2);
    }
}
