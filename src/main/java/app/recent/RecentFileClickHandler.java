/*
 * Click callback for a recent-file entry that opens it in a viewer chosen by MIME type. PDFs are
 * rebuilt as a FileEntity and sent to PDFReaderActivity; every other type goes to
 * ViewFiles_Activity, with its name, type and path as separate extras.
 */
package app.recent;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.galsator.alldocumentreader.activity.ViewFiles_Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentFragment;

import kotlin.jvm.internal.Lambda;

public final class RecentFileClickHandler extends Lambda implements Function1 {
    public final RecentFragment fragment;

    @Override
    public final Object invoke(Object value) {
        RecentFileEntity item = (RecentFileEntity) value;
        Intrinsics.checkNotNullParameter(item, "item");
        // areEqual is an exact, null-safe match: a null MIME type or "application/PDF" takes the
        // non-PDF branch.
        if (Intrinsics.areEqual(item.getMimeType(), "application/pdf")) {
            long id = item.getId();
            String path = item.getPath();
            // A PDF entry with a null path throws NullPointerException here, before any activity
            // is started.
            Intrinsics.checkNotNull(path);
            FileEntity fileEntity = new FileEntity(
                    id,
                    path,
                    item.getUri(),
                    item.getName(),
                    item.getDateTime(),
                    item.getMimeType(),
                    item.getSize(),
                    item.getBookmarked()
            );

            RecentFragment self = this.fragment;
            // requireActivity and requireContext throw IllegalStateException when the fragment is
            // not attached, so a click after detach fails instead of opening a viewer.
            Intent intent = new Intent(self.requireActivity(), PDFReaderActivity.class);
            intent.putExtra("file_entity", fileEntity);
            intent.putExtra("file_entity_activity", true);
            self.startActivity(intent);
        } else {
            RecentFragment self = this.fragment;
            Intent intent = new Intent(self.requireContext(), ViewFiles_Activity.class);
            intent.putExtra("name", item.getName());
            intent.putExtra("fromConverterApp", true);
            intent.putExtra("fileType", item.getMimeType());
            intent.putExtra("fromAppActivity", true);
            // The path is passed as it is here and may be null, unlike in the PDF branch.
            intent.putExtra("path", item.getPath());
            self.startActivity(intent);
        }

        return Unit.INSTANCE;
    }

    public RecentFileClickHandler(RecentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
