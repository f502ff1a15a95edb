package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        // Names go to q9.d_2.l as they are, nulls included.
        return q9.d_2.l(((FileEntity) t).getName(), ((FileEntity) t2).getName());
    }
}
