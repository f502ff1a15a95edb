/*
 * Builds view components: view() stores the view and returns this builder for chaining, and
 * build() returns a NativeAdWidget injector bound to the app-wide component.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public final class ViewComponentHolder implements ViewComponentBuilder {
  public final SingletonComponent component;

  public View view;


  public ViewComponentHolder(SingletonComponent component, RetainedComponentImpl retainedComponent,
      ActivityComponentImpl activityComponent) {
    this.component = component;
  }

  @Override
  public ViewComponentHolder view(View view) {
    this.view = view;
    return this;
  }

  /** The view component of a Hilt view: NativeAdWidget's injector. */
  @Override
  public ViewComponent build() {
    // Each call creates a new injector, but the repository it hands out stays shared.
    return new NativeAdWidgetInjector(component);
  }
}
