/*
 * View component for NativeAdWidget that keeps only the app-wide component and injects each
 * widget's preferences repository from it.
 */
package app.di;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads.NativeAdWidget;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads.NativeAdWidget_MembersInjector;

public final class NativeAdWidgetInjector extends NativeAdWidgetComponentBase implements dagger.hilt.android.components.ViewComponent {
  public final SingletonComponent component;

  public NativeAdWidgetInjector(SingletonComponent component) {
    this.component = component;

  }

  @Override
  public final void injectNativeAdWidget(NativeAdWidget nativeAdWidget) {
    // That provider caches its result, so every widget gets the same repository instance.
    NativeAdWidget_MembersInjector.injectDataStorePreferencesRepo(nativeAdWidget, component.dataStorePreferencesRepository.get());
  }
}
