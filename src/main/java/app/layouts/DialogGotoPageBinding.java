/*
 * Binds the go-to-page dialog's views. inflate creates the layout with no parent, and bind looks
 * up the three views in order, stopping at the first one that is missing. The constructor only
 * stores what it is given, so bind is the checked way in.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * Binding of R.layout.dialog_goto_page: the page number field and the cancel and OK buttons.
 */
public final class DialogGotoPageBinding {
    public final LinearLayout rootView;

    public final TextInputEditText pageInput;

    public final Button cancelBtn;

    public final Button processBtn;

    public DialogGotoPageBinding(LinearLayout rootView, TextInputEditText pageInput, Button cancelBtn,
                                 Button processBtn) {
        this.rootView = rootView;
        this.pageInput = pageInput;
        this.cancelBtn = cancelBtn;
        this.processBtn = processBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogGotoPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and gets no
        // layout params from a parent.
        return bind(inflater.inflate(R.layout.dialog_goto_page, null, false));
    }

    public static DialogGotoPageBinding bind(View rootView) {
        // id always holds the last id tried, so the error names the first missing view; if
        // pageInput is found but cancelBtn is not, the message names cancelBtn.
        int id = R.id.pageInput;
        TextInputEditText pageInput = rootView.findViewById(id);
        if (pageInput != null) {
            id = R.id.cancelBtn;
            Button cancelBtn = rootView.findViewById(id);
            if (cancelBtn != null) {
                id = R.id.processBtn;
                Button processBtn = rootView.findViewById(id);
                if (processBtn != null) {
                    // A root that is not a LinearLayout throws ClassCastException here, after all
                    // three views were found.
                    return new DialogGotoPageBinding((LinearLayout) rootView, pageInput, cancelBtn, processBtn);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
