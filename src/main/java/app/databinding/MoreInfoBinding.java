/*
 * Holds six views of the sheet: the ConstraintLayout root and the TextViews gotoBtn,
 * verticalViewBtn, horizontalViewBtn, pdfTxt and pdfSizeTxt. The constructor stores each view as
 * given, and with no bind method, nothing here checks that a view was found.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.bottomsheat_more_pdf_tools that MoreInfoBottomSheet keeps (it looks them up
 * itself).
 */
public final class MoreInfoBinding {
    public final ConstraintLayout root;

    public final TextView gotoBtn;

    public final TextView horizontalViewBtn;

    public final TextView pdfSizeTxt;

    public final TextView pdfTxt;

    public final TextView verticalViewBtn;

    public MoreInfoBinding(ConstraintLayout root, TextView gotoBtn, TextView horizontalViewBtn,
                           TextView pdfSizeTxt, TextView pdfTxt, TextView verticalViewBtn) {
        this.root = root;
        this.gotoBtn = gotoBtn;
        this.horizontalViewBtn = horizontalViewBtn;
        this.pdfSizeTxt = pdfSizeTxt;
        this.pdfTxt = pdfTxt;
        this.verticalViewBtn = verticalViewBtn;
    }
}
