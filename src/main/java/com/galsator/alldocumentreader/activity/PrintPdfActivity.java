/*
 * Activity pairing a WebView with print support. onCreate inflates the binding, wires the toolbar
 * and save button through listener objects that call the static handlers below, and loads the
 * intent's data URI. The progress bar stays visible until the WebView reports a finished page.
 * Printing uses the title shown in the header as the job name.
 */
package com.galsator.alldocumentreader.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.galsator.alldocumentreader.databinding.ActivityPrintPdfBinding;

/**
 * Shows a page (the intent's data URI) in a WebView; its button saves it as a PDF or prints it
 * through the system's print service. Nothing in the app starts it yet.
 */
public final class PrintPdfActivity extends AppCompatActivity {
   public ActivityPrintPdfBinding binding;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = ActivityPrintPdfBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      // This header text is read again later as the print job's name.
      binding.header.headerTitleText.setText(getIntent().getStringExtra("name"));
      binding.appToolbar.setOnClickListener(new ViewClickListener(0, this));
      binding.btnSaveAsPDF.setOnClickListener(new ActionClickListener(this, binding.webView, 0));
      binding.webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            // This is the only place the bar is hidden; if no URI is given or loading never
            // finishes, it stays shown.
            binding.progressBar.setVisibility(View.GONE);
         }
      });
      Uri page = getIntent().getData();
      // Without a data URI nothing is loaded and the WebView stays blank.
      if (page != null) {
         binding.webView.loadUrl(page.toString());
      }
   }

   /** btnSaveAsPDF (ActionClickListener kind 0): the print dialog, which also saves as PDF. */
   public static void onWebViewClick(PrintPdfActivity activity, WebView webView, View view) {
      PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
      String jobName = String.valueOf(activity.binding.header.headerTitleText.getText());
      // The adapter prints the WebView's current content, and the default attributes leave paper
      // size and orientation to the print dialog.
      printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
   }

   /** The toolbar (ViewClickListener kind 0): back. */
   public static void onViewClick(PrintPdfActivity activity, View view) {
      activity.finish();
   }
}
