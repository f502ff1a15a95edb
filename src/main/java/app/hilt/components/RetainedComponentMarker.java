package app.hilt.components;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Hilt's ActivityRetainedComponent under the name HiltActivityRetainedBase uses. */
public interface RetainedComponentMarker extends ActivityRetainedComponent {
}
