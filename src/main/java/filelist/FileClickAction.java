/*
 * Runs when a file is tapped. It turns the File into a content URI through FileProvider, looks up
 * a MIME type from the file's extension, and packs both into a new FileEntity. It then gives the
 * fragment's ad helper an OpenFileAfterAdAction, which opens the file later.
 */
package filelist;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.File;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

/**
 * Builds a FileEntity for the tapped file and opens it after the ad.
 */
public final class FileClickAction extends Lambda implements Function1 {
    public final ConvertedFilesFragment fragment;

    public FileClickAction(ConvertedFilesFragment convertedFilesFragment) {
        // Arity 1 tells Kotlin's Lambda base class that this takes one argument.
        super(1);
        this.fragment = convertedFilesFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a File throws ClassCastException here.
        File file = (File) value;
        // The authority string is fixed, so it must match the app's provider declaration.
        Uri uriForFile = FileProvider.getUriForFile(this.fragment.requireActivity(), "pdf.pdfreader.pdfviewer.forandroid.com.me.shareFile", file);
        String fileExtension = ConvertersKt.getFileExtension(file);
        // Null when the extension has no known MIME type; the entity then stores null.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        // The entity keeps both the plain path and the content URI string; for example, a tapped
        // report.pdf gets the MIME type application/pdf from MimeTypeMap.
        String path = file.getPath();
        // Id 0 and the false flag are fixed for every shared file.
        FileEntity fileEntity = new FileEntity(0L, path, uriForFile.toString(), file.getName(), (Long) null, mimeTypeFromExtension, (Long) null, false);
        // Opening waits on the ad step; nothing opens if its callback never runs.
        this.fragment.getAdHelper().showAd(new OpenFileAfterAdAction(this.fragment, fileEntity));
        // Returns Unit because Kotlin expects a value from a Function1.
        return Unit.INSTANCE;
    }
}
