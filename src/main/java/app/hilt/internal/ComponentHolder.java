package app.hilt.internal;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name the hand-kept application base uses. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
