package app.hilt.internal;

import dagger.hilt.internal.GeneratedComponent;

/** Hilt's GeneratedComponent marker under the name the hand-kept components use. */
public interface ComponentMarker extends GeneratedComponent {
}
