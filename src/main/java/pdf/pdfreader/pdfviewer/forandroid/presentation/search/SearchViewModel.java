/*
 * Exposes the saved files from the repository to the search screen as LiveData. The repository is
 * the only state kept.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.search;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository;

public final class SearchViewModel extends ViewModel {
    public final FileDataRepository repository;

    /**
     * The context argument is not stored. A null repository fails the Kotlin non-null check before
     * the field is assigned.
     */
    public SearchViewModel(FileDataRepository fileDataRepository,Context context) {
        Intrinsics.checkNotNullParameter(fileDataRepository, "fileDataRepository");
        this.repository = fileDataRepository;

    }

    /**
     * The stored files (file_entity) that the screen filters by name; a new list is emitted
     * whenever the table changes.
     */
    public LiveData<List<FileEntity>> fetchFiles() {
        // Each call wraps the flow in a new LiveData, which starts collecting when it gains an
        // active observer.
        return FlowLiveDataConversions.asLiveData(repository.getSavedFiles());
    }
}
