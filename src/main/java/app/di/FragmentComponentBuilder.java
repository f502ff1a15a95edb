/*
 * Collects the fragment for a new FragmentComponentImpl. fragment(...) stores it and returns this
 * for chaining, and build() passes it along with the three parent components. fragment(...) has to
 * be called first, or build() hands on a null fragment.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/** Builds the fragment component for a Hilt fragment base's FragmentComponentManager. */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final SingletonComponent component;

  public final RetainedComponentImpl retainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Mutable and null until fragment(...) runs; each build() reads whatever value it holds at that
   * moment.
   */
  public Fragment fragment;

  public FragmentComponentBuilder(SingletonComponent component, RetainedComponentImpl retainedComponent,
      ActivityComponentImpl activityComponent) {
    this.component = component;
    this.retainedComponent = retainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentComponentImpl(component, retainedComponent, activityComponent, fragment);
  }
}
