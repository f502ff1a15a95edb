/*
 * A listener that does nothing when an app open ad ends, used where no follow-up is needed.
 */
package pdf.pdfreader.pdfviewer.forandroid;

public final class EmptyAdDismissListener implements MyApp.AdDismissListener {
    @Override
    public final void onAdDismissed() {
    }
}
