package app.hilt.builders;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Hilt's ActivityComponentBuilder under the name ViewModelProviderFactory uses. */
public interface ActivityBuilder extends ActivityComponentBuilder {
}
