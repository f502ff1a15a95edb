package app.docx;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Swapped arguments give the reverse of NameAscComparator.
        return q9.d_2.l(((FileEntity) second).getName(), ((FileEntity) first).getName());
    }
}
