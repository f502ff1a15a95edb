/*
 * Injects a ConverterFragment; HiltFragmentBase calls it once, on the first attach.
 */
package app.converter.tasks;

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment;

public interface ConverterFragmentComponent {
    void inject(ConverterFragment converterFragment);
}
