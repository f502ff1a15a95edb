package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Keeps only the singleton component. The other two constructor arguments are not stored.
 */
public final class ViewComponentHolder implements ViewComponentBuilder {
  public final SingletonComponent component;

  public View view;


  public ViewComponentHolder(SingletonComponent component, RetainedComponentImpl viewModelComponent,
      ActivityComponentImpl viewComponent) {
    this.component = component;
  }

  @Override
  public ViewComponentHolder view(View view) {
    this.view = view;
    return this;
  }

  /**
   * The view component for a Hilt view. NativeAdWidget, the only such view (used by no layout), is
   * not in the build yet, so its injector NativeAdWidgetInjector cannot be built here: the component
   * built offers no view injector.
   */
  @Override
  public ViewComponent build() {
    return new ViewComponent() {
    };
  }
}
