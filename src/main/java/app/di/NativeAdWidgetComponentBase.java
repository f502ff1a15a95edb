package app.di;

import app.hilt.internal.ComponentMarker;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads.NativeAdWidget_GeneratedInjector;

/**
 * Lets the component inject NativeAdWidget through its generated injector interface.
 */
public abstract class NativeAdWidgetComponentBase implements ComponentMarker, NativeAdWidget_GeneratedInjector {}
