/*
 * Injection entry point the view's component implements; Hilt_NativeAdWidget.inject casts its
 * component to this type and passes in the widget.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads;

public interface NativeAdWidget_GeneratedInjector {
    void injectNativeAdWidget(NativeAdWidget nativeAdWidget);
}
