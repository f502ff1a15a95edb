/*
 * Single-method contract: the component sets PdfFragment's injected members when inject is called
 * with it.
 */
package app.files;

/**
 * Implemented by the fragment component; BaseHiltFragment casts generatedComponent() to it to
 * inject the PdfFragment.
 */
public interface PdfFragmentInjector {
    void inject(PdfFragment pdfFragment);
}
