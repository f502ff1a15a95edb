/*
 * Injects an activity's dependencies once its context becomes available. HiltActivityBase
 * registers this listener in its constructor, so injection runs early in onCreate.
 */
package app.converter.tasks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        // The flag makes any later callback a no-op.
        if (hiltActivityBase.injected) return;
        hiltActivityBase.injected = true;
        // Both casts require the activity to be a ConvertDocumentFileActivity whose component
        // implements ConvertFileActivityComponent; any other subclass fails here with
        // ClassCastException.
        ConvertFileActivityComponent component = (ConvertFileActivityComponent) hiltActivityBase.generatedComponent();
        ConvertDocumentFileActivity documentActivity = (ConvertDocumentFileActivity) hiltActivityBase;
        component.injectConvertDocumentFileActivity();
    }
}
