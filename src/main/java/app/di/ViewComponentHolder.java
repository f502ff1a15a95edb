package app.di;

import android.view.View;

/**
 * Keeps only the singleton component. The other two constructor arguments are not stored.
 */
public final class ViewComponentHolder {
  public final SingletonComponent component;

  public View view;


  public ViewComponentHolder(SingletonComponent component, RetainedComponentImpl viewModelComponent,
      ActivityComponentImpl viewComponent) {
    this.component = component;
  }
}
