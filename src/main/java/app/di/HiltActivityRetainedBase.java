package app.di;

import app.hilt.components.RetainedComponentMarker;
import app.hilt.internal.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Groups the entry points for the retained activity component. Subclasses must implement all of
 * them.
 */
public abstract class HiltActivityRetainedBase implements
        RetainedComponentMarker, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {}
