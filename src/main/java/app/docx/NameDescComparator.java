/*
 * Orders FileEntity objects by name in descending order by handing them to compareValues swapped,
 * so a null name comes last.
 */
package app.docx;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class NameDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FileEntity) second).getName(), ((FileEntity) first).getName());
    }
}
