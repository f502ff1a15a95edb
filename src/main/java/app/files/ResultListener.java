package app.files;

/**
 * Callback that hands a PdfFragment to whoever registered for the result.
 */
public interface ResultListener {
    void onResult(PdfFragment pdfFragment);
}
