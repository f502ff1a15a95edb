package app.hilt.lifecycle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's view-model factory entry points under the names the hand-kept components use. */
public final class DefaultFactories {
    private DefaultFactories() {
    }

    public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
