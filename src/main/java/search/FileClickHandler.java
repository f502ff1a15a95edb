package search;

import app.runtime.Checks;
import app.runtime.LambdaBase;

import functions.UnaryCallback;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

import results.EmptyResult;

public final class FileClickHandler extends LambdaBase implements UnaryCallback {
    public final SearchFragment fragment;

    public FileClickHandler(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object value) {
        FileEntity fileEntity = (FileEntity) value;
        Checks.checkNotNullParameter(fileEntity, "item");
        // On every non-zero multiple of three an ad is shown before the file opens.
        if (this.fragment.resumeCount % 3 != 0 || this.fragment.resumeCount == 0) {
            // A failure to open is printed and swallowed.
            try {
                SearchFragment.openFile(this.fragment, fileEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The open is handed to the ad helper instead of being run here.
            this.fragment.getAdHelper().showAd(new OpenFileAction(this.fragment, fileEntity));
        }
        return EmptyResult.INSTANCE;
    }
}
