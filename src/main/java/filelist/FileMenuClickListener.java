/*
 * Menu-icon listener that passes its file and the clicked view to the adapter's onMenuClick.
 */
package filelist;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileMenuClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final File file;

    public FileMenuClickListener(FileAdapter fileAdapter, File file) {
        this.adapter = fileAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        FileAdapter adapter = this.adapter;
        File item = this.file;
        // Exceptions from the callback are printed and swallowed, so a failing menu handler
        // doesn't propagate out of the click.
        try {
            // Read at click time from the adapter, not at construction; null means no handler
            // runs.
            Function2<File, View, Unit> onMenuClick = adapter.onMenuClick;
            if (onMenuClick != null) {
                onMenuClick.invoke(item, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
