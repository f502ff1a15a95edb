/*
 * Click listener that hands one fixed ConverterFileType to a callback when its view is clicked.
 * ConverterFileAdapter creates one on each bind of a file row.
 */
package app.converter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;

public final class FileTypeClickListener implements View.OnClickListener {

    public final Function1 onItemClick;

    public final ConverterFileType item;

    public FileTypeClickListener(Function1 clickAction, ConverterFileType fileType) {
        this.onItemClick = clickAction;
        this.item = fileType;
    }

    @Override
    public final void onClick(View view) {
        Function1 onItemClick = this.onItemClick;
        ConverterFileType item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // A null callback makes the click do nothing.
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }
}
