/*
 * Click listener that passes its fixed file to a stored one-argument callback.
 */
package filelist;

import android.view.View;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class FileClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final File file;

    public FileClickListener(Function1 callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        File item = this.file;
        // With a null callback the tap does nothing.
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
