/*
 * Click handler for the reader's night-mode toggle. It flips the activity's isNightMode flag,
 * swaps the toggle's icon and label to match, and reloads the same file through loadPdf with the
 * new flag already set. Leaving night mode also hides the progress view.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;

import app.databinding.PdfReaderBinding;

public final class NightModeClickListener implements View.OnClickListener {
    public final PDFReaderActivity activity;
    public final FileEntity fileEntity;

    public NightModeClickListener(FileEntity fileEntity, PDFReaderActivity pDFReaderActivity) {
        this.activity = pDFReaderActivity;
        this.fileEntity = fileEntity;
    }

    @Override
    public final void onClick(View view) {
        PDFReaderActivity activity = this.activity;
        FileEntity fileEntity = this.fileEntity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(fileEntity, "$fileEntity");
        boolean nightMode = activity.isNightMode;
        // Holds the value isNightMode must end with; it is written back after loadPdf, so the flag
        // ends as the flip of its starting value whatever loadPdf did to it.
        boolean newNightMode = true;
        // Night mode on: switch to light, reload, then hide progressView.
        if(nightMode) {
            PdfReaderBinding pdfReaderBinding1 = activity.binding;
            Intrinsics.checkNotNull(pdfReaderBinding1);
            pdfReaderBinding1.nightModeIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.ic_light_mode));
            PdfReaderBinding pdfReaderBinding2 = activity.binding;
            Intrinsics.checkNotNull(pdfReaderBinding2);
            pdfReaderBinding2.nightModeLabel.setText(activity.getString(R.string.tv_light_mode));
            // The flag changes before loadPdf is called, so the reload runs with it already false.
            activity.isNightMode = false;
            activity.loadPdf(fileEntity, 0L);
            PdfReaderBinding pdfReaderBinding3 = activity.binding;
            Intrinsics.checkNotNull(pdfReaderBinding3);
            // Only this branch hides the progress view; turning night mode on leaves it as loadPdf
            // left it.
            pdfReaderBinding3.progressView.setVisibility(View.GONE);
            newNightMode = false;
        }
        else {
            PdfReaderBinding pdfReaderBinding4 = activity.binding;
            Intrinsics.checkNotNull(pdfReaderBinding4);
            pdfReaderBinding4.nightModeIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.ic_action_night_mode));
            PdfReaderBinding pdfReaderBinding5 = activity.binding;
            Intrinsics.checkNotNull(pdfReaderBinding5);
            pdfReaderBinding5.nightModeLabel.setText(activity.getString(R.string.tv_night_mode));
            // Same order as the other branch: the flag first, then a reload with identical
            // arguments.
            activity.isNightMode = true;
            activity.loadPdf(fileEntity, 0L);
        }

        // Trace: starting true, newNightMode becomes false and the flag ends false; starting
        // false, newNightMode stays true and the flag ends true.
        activity.isNightMode = newNightMode;
    }
}
