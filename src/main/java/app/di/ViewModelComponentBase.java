package app.di;

import app.hilt.internal.ComponentMarker;
import app.hilt.lifecycle.ViewModelMapFactory;

/**
 * Makes the component a source for the view model map entry point.
 */
public abstract class ViewModelComponentBase implements ViewModelMapFactory.MapEntry, ComponentMarker {}
