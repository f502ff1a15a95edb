/*
 * Opens the system share chooser with a plain-text message whose subject, body and chooser title
 * all come from string resources.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import android.content.Context;
import android.content.Intent;

import pdf.pdfreader.pdfviewer.forandroid.R;

public final class AppShareHelper {
    private final Context context;

    public AppShareHelper(Context context) {
        this.context = context;
    }

    public final void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.tv_share_titile));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.tv_share_description));
        // No new-task flag is set on either intent, so the context given to the constructor should
        // be an Activity.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.tv_share_initent_title)));
    }
}
