package app.di;

import app.hilt.builders.ActivityBuilder;

/**
 * Carries the singleton and retained components so activity-level components can be built from
 * both.
 */
public final class ViewModelProviderFactory implements ActivityBuilder {
    public final SingletonComponent component;

    public final RetainedComponentImpl viewModelComponent;

    public ViewModelProviderFactory(SingletonComponent component, RetainedComponentImpl viewModelComponent) {
        this.component = component;
        this.viewModelComponent = viewModelComponent;
    }
}
