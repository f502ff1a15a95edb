/*
 * Holds the views of one converter row as passed in: the root layout returned by getRoot,
 * imgFirstIcon, imgSecondIcon, pdfWrapper and tvTitle. There is no inflate or bind, so the creator
 * looks the views up, and nothing here checks them for null.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View binding for list_item_converter_file: one conversion row with its two file-type icons.
 */
public final class ListItemConverterFileBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView imgFirstIcon;

    public final AppCompatImageView imgSecondIcon;

    public final RelativeLayout pdfWrapper;

    public final TextView tvTitle;

    public ListItemConverterFileBinding(LinearLayout rootView, AppCompatImageView imgFirstIcon,
                                        AppCompatImageView imgSecondIcon, RelativeLayout pdfWrapper, TextView tvTitle) {
        this.rootView = rootView;
        this.imgFirstIcon = imgFirstIcon;
        this.imgSecondIcon = imgSecondIcon;
        this.pdfWrapper = pdfWrapper;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
