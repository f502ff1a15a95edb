/*
 * Prints a PDF the app can already read by handing its bytes unchanged to the Android print
 * framework. The framework calls onLayout first, which reports one document without setting a page
 * count. It then calls onWrite, which streams the whole file from the content URI into the
 * destination descriptor. The stored Context and Uri are the only state, and onWrite is the only
 * method that uses them.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    private final Context context;
    private final Uri pdfUri;

    public PdfPrintAdapter(Context context, Uri pdfUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        this.context = context;
        this.pdfUri = pdfUri;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // A null signal counts as not cancelled; on cancellation no info is built and only the
        // cancel callback fires.
        if (cancellationSignal == null ? false : cancellationSignal.isCanceled()) {
            if (callback != null) {
                callback.onLayoutCancelled();
                return;
            }
            return;
        }

        PrintDocumentInfo info = new PrintDocumentInfo.Builder("pdf_document")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();

        if (callback != null) {
            // Passing false says the content did not change; the file is copied as is, so new
            // attributes never alter it.
            callback.onLayoutFinished(info, false);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try {
            Intrinsics.checkNotNullParameter(pageRanges, "pages");
            // openInputStream can throw FileNotFoundException, an IOException, which the catch
            // below reports as a write failure.
            InputStream inputStream = context.getContentResolver().openInputStream(pdfUri);
            FileOutputStream outputStream = new FileOutputStream((destination != null ? destination.getFileDescriptor() : null));

            if (inputStream != null) {
                // Try-with-resources closes both streams even if a read or write throws; the
                // requested page ranges are ignored and the full file is copied.
                try (InputStream input = inputStream; FileOutputStream output = outputStream) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = input.read(buffer)) != -1) {
                        output.write(buffer, 0, bytesRead);
                    }

                    if (callback != null) {
                        // Reports ALL_PAGES because every byte of the file was written, whatever
                        // ranges were asked for.
                        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                }
            } else {
                // Handle the case where the input stream is null
                if (callback != null) {
                    callback.onWriteFailed("Failed to obtain input stream");
                }
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}
