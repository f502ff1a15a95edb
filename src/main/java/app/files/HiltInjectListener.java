/*
 * Registered by BaseHiltActivity's constructor; it reads and sets that activity's injected flag,
 * so a second context callback does not inject again.
 */
package app.files;

import android.content.Context;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity;

public final class HiltInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public HiltInjectListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        if(!activity.injected) {
            activity.injected = true;
            HiltInjector injector = (HiltInjector)activity.generatedComponent();
            // The cast throws ClassCastException unless the activity is a PDFReaderActivity.
            PDFReaderActivity readerActivity = (PDFReaderActivity)activity;
            injector.inject();
        }

    }
}
