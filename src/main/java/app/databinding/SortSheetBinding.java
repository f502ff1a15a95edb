/*
 * Holds the views of the sort bottom sheet. inflate builds the layout without attaching it and
 * passes the root to bind, which casts it to LinearLayout. The private constructor then looks up
 * the six radio buttons and the apply button once. Callers read the public fields, and getRoot()
 * returns the same view as rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import pdf.pdfreader.pdfviewer.forandroid.R;

/** Views of the sort sheet (layout sort_list_bottom_sheet). */
public final class SortSheetBinding {
    public final LinearLayout rootView;
    public final RadioButton sortNameAsc;
    public final RadioButton sortNameDesc;
    public final RadioButton sortDateAsc;
    public final RadioButton sortDateDesc;
    public final RadioButton sortSizeAsc;
    public final RadioButton sortSizeDesc;
    public final Button applyBtn;

    /**
     * Both arguments are the same view passed in from bind; a field is null when the layout has no
     * view with its id, since these lookups are not checked.
     */
    private SortSheetBinding(LinearLayout rootView, View root) {
        this.rootView = rootView;
        this.sortNameAsc = root.findViewById(R.id.sortNameAsc);
        this.sortNameDesc = root.findViewById(R.id.sortNameDesc);
        this.sortDateAsc = root.findViewById(R.id.sortDateAsc);
        this.sortDateDesc = root.findViewById(R.id.sortDateDesc);
        this.sortSizeAsc = root.findViewById(R.id.sortSizeAsc);
        this.sortSizeDesc = root.findViewById(R.id.sortSizeDesc);
        this.applyBtn = root.findViewById(R.id.applyBtn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SortSheetBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new SortSheetBinding((LinearLayout) root, root);
    }

    public static SortSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller decides
        // where the returned root goes.
        return bind(inflater.inflate(R.layout.sort_list_bottom_sheet, parent, false));
    }
}
