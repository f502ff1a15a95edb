/*
 * Builds the activity component: activity() stores the activity and returns this builder for
 * chaining, then build() passes it with the app-wide and retained components to a new
 * ActivityComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;

public final class ViewModelProviderFactory implements ActivityComponentBuilder {
    public final SingletonComponent component;

    public final RetainedComponentImpl retainedComponent;

    public ViewModelProviderFactory(SingletonComponent component, RetainedComponentImpl retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    public Activity activity;

    @Override
    public ViewModelProviderFactory activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // activity() must be called first; otherwise the component receives null.
        return new ActivityComponentImpl(component, retainedComponent, activity);
    }
}
