/*
 * Binds the document-conversion screen's views and will not build a binding unless every one is
 * present. inflate creates the layout with no parent and hands it to bind. bind looks each view up
 * in turn and fails on the first missing one, so the binding's direct views are never null.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * View binding for activity_convert_document_file (ConvertDocumentFileActivity): the picked file and
 * its status text, the pick and convert buttons and the progress views.
 */
public final class ConversionStatusBinding {
    public final LinearLayout rootView;

    /**
     * Filled from the include with id home_toolbar_view through ToolbarBinding.bind, not from a
     * direct lookup.
     */
    public final ToolbarBinding toolbar;

    public final Button btnSelectFile;

    public final LinearLayout fileContainer;

    public final TextView statusText;

    public final Button btnConvert;

    public final LinearLayout progressView;

    public final ProgressBar progressBar;

    public ConversionStatusBinding(LinearLayout rootView, ToolbarBinding toolbar, Button btnSelectFile,
                                   LinearLayout fileContainer, TextView statusText, Button btnConvert,
                                   LinearLayout progressView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnSelectFile = btnSelectFile;
        this.fileContainer = fileContainer;
        this.statusText = statusText;
        this.btnConvert = btnConvert;
        this.progressView = progressView;
        this.progressBar = progressBar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with attach set to false returns the root unattached, for the caller to place,
     * for example with setContentView.
     */
    public static ConversionStatusBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_convert_document_file, null, false));
    }

    public static ConversionStatusBinding bind(View root) {
        // id is set before each lookup so that, when a lookup fails, it still holds that view's id
        // for the message at the end. For example, if statusText is absent, the chain stops there
        // and the message names statusText, not btnConvert.
        int id = R.id.home_toolbar_view;
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.btnSelectFile;
            Button btnSelectFile = (Button) ViewBindings.findChildViewById(root, id);
            if (btnSelectFile != null) {
                id = R.id.fileContainer;
                LinearLayout fileContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (fileContainer != null) {
                    id = R.id.statusText;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (statusText != null) {
                        id = R.id.btnConvert;
                        Button btnConvert = (Button) ViewBindings.findChildViewById(root, id);
                        if (btnConvert != null) {
                            id = R.id.progressView;
                            LinearLayout progressView = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (progressView != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                if (progressBar != null) {
                                    // root is cast to LinearLayout only after every view was
                                    // found, so a root of another type fails with
                                    // ClassCastException rather than with the missing-view
                                    // message.
                                    return new ConversionStatusBinding((LinearLayout) root, ToolbarBinding.bind(toolbar),
                                            btnSelectFile, fileContainer, statusText, btnConvert, progressView, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and getResourceName turns the int id into its
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
