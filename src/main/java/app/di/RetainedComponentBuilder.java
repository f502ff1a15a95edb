/*
 * Each build() creates a new RetainedComponentImpl over the stored singleton component; the
 * builder holds no other state.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the retained component that an activity's ActivityRetainedComponentManager keeps across
 * configuration changes.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
  public final SingletonComponent component;

  public RetainedComponentBuilder(SingletonComponent component) {
    this.component = component;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new RetainedComponentImpl(component);
  }
}
