/*
 * Hilt first calls savedStateHandle and viewModelLifecycle, each storing its value and returning
 * this for chaining, and then calls build(). build() passes only the two parent components to
 * ViewModelComponentImpl, and each call makes a new component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Builds ViewModelComponentImpl for HiltViewModelFactory; no view model here reads the handle. */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final SingletonComponent component;

  public final RetainedComponentImpl retainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilder(SingletonComponent component, RetainedComponentImpl retainedComponent) {
    this.component = component;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(component, retainedComponent);
  }
}
