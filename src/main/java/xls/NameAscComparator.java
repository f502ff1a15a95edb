package xls;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        // Names go to compareValues as they are, nulls included.
        return ComparisonsKt.compareValues(((FileEntity) t).getName(), ((FileEntity) t2).getName());
    }
}
