/*
 * Sits between the singleton component and the per-activity components. activityComponentBuilder
 * returns a new ViewModelProviderFactory over the singleton component and this instance, so every
 * activity component built from it shares this retained component and its lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The retained (activity-surviving) component: hands out activity component builders and keeps one
 * retained lifecycle.
 */
public final class RetainedComponentImpl extends HiltActivityRetainedBase {
  public final SingletonComponent component;

  /**
   * DoubleCheck makes the provider create the lifecycle once, so every
   * getActivityRetainedLifecycle call on this instance returns the same object.
   */
  public final Provider<ActivityRetainedLifecycle> lifecycle = DoubleCheck.provider(
      ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

  public RetainedComponentImpl(SingletonComponent component) {
    this.component = component;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ViewModelProviderFactory(component, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle.get();
  }
}
