/*
 * Forwards a row click to the optional onClick function, passing the FileEntity captured at bind
 * time. A null function makes the click do nothing.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onClick;
    public final FileEntity item;

    public ItemClickListener(Function1 onClick, FileEntity item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FileEntity item = this.item;
        if (this.onClick != null) {
            this.onClick.invoke(item);
        }
    }
}
