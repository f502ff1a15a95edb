package app.di;

import app.hilt.fix.FragmentContextFix;
import app.hilt.internal.ComponentMarker;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Includes AppInjector, so every singleton component can inject MyApp.
 */
public abstract class SingletonComponentBase implements FragmentContextFix.FixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ComponentMarker, AppInjector {}
