/*
 * Flips a file's bookmarked flag when the icon is tapped, refreshes that row in the adapter, and
 * then hands the changed entity to the optional callback.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class BookmarkClickListener implements View.OnClickListener {
    public final FileEntity item;
    public final PdfFileAdapter adapter;
    public final PdfFileAdapter.FileViewHolder holder;
    public final Function1 onBookmarkChanged;

    public BookmarkClickListener(FileEntity item, PdfFileAdapter adapter, PdfFileAdapter.FileViewHolder holder, Function1 onBookmarkChanged) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.onBookmarkChanged = onBookmarkChanged;
    }

    @Override
    public final void onClick(View view) {
        FileEntity item = this.item;
        PdfFileAdapter adapter = this.adapter;
        PdfFileAdapter.FileViewHolder holder = this.holder;
        // The entity is changed in place, so the adapter is told explicitly which row to rebind.
        // The rebind reads the new flag and swaps the icon drawable.
        item.setBookmarked(!item.getBookmarked());
        adapter.notifyItemChanged(holder.getAdapterPosition());
        if (this.onBookmarkChanged != null) {
            this.onBookmarkChanged.invoke(item);
        }
    }
}
