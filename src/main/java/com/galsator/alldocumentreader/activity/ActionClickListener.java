/*
 * Dispatches a view click to one of two actions chosen by the integer type given at construction.
 * Type 0 passes the owner activity, the extra WebView and the view to
 * PrintPdfActivity.onWebViewClick. Any other type treats owner as a file record and extra as the
 * reader activity, and opens a system chooser to share that file's URI as a PDF. The casts happen
 * at click time, so a mismatch between type and the stored objects shows up as a
 * ClassCastException on click.
 */
package com.galsator.alldocumentreader.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 for the WebView click, and any other value for sharing.
    */
   public final int type;
   public final Object owner;
   public final KeyEvent.Callback extra;

   /**
    * The first argument is stored in owner and the second in extra; type selects the
    * action.
    */
   public ActionClickListener(Object owner, KeyEvent.Callback extra, int type) {
      this.type = type;
      this.owner = owner;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            PrintPdfActivity.onWebViewClick((PrintPdfActivity) this.owner, (WebView) this.extra, view);
            return;
         default: {
            FileEntity fileEntity = (FileEntity) this.owner;
            Context context = (PDFReaderActivity) this.extra;
            // These are Kotlin null checks, so a null owner or extra throws here before any intent
            // is built.
            Intrinsics.checkNotNullParameter(fileEntity, "$fileEntity");
            Intrinsics.checkNotNullParameter(context, "this$0");
            String uri = fileEntity.getUri();
            // A file with no URI is ignored without any message, and no chooser is shown.
            if (uri != null) {
               try {
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.setType("application/pdf");
                  Uri pdfUri = Uri.parse(uri);
                  Intrinsics.checkNotNullExpressionValue(pdfUri, "parse(this)");
                  intent.putExtra("android.intent.extra.STREAM", pdfUri);
                  // The flag grants the receiving app read access to the shared URI; without it the
                  // target may not be able to open the file.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  context.startActivity(Intent.createChooser(intent, "Share PDF"));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return;
         }
      }
   }
}
