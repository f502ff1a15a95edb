/*
 * Abstract view-component type that adds the NativeAdWidget inject method to the component marker.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads.NativeAdWidget_GeneratedInjector;

public abstract class NativeAdWidgetComponentBase implements GeneratedComponent, NativeAdWidget_GeneratedInjector {}
