/*
 * Orders FileEntity objects by name in ascending, case-sensitive String order, with a null name
 * placed before any other.
 */
package app.docx;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameAscComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileEntity) first).getName(), ((FileEntity) second).getName());
    }
}
