package app.files;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Case-sensitive string order; a null name sorts before any name.
        return ComparisonsKt.compareValues(((FileEntity) t1).getName(), ((FileEntity) t2).getName());
    }
}
