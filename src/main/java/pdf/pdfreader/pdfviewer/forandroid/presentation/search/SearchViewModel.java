package pdf.pdfreader.pdfviewer.forandroid.presentation.search;

import app.runtime.Checks;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository;

/**
 * Holds the file repository for the search screen.
 */
public final class SearchViewModel extends ViewModel {
    public final FileDataRepository repository;

    /**
     * Fails at construction when the repository is null; the context argument is not kept.
     */
    public SearchViewModel(FileDataRepository fileDataRepository,Context context) {
        Checks.checkNotNullParameter(fileDataRepository, "fileDataRepository");
        this.repository = fileDataRepository;

    }

}
