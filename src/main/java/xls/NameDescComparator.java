package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameDescComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        // Arguments are swapped relative to NameAscComparator, reversing the order.
        return q9.d_2.l(((FileEntity) t2).getName(), ((FileEntity) t).getName());
    }
}
