package app.di;

import app.hilt.fix.FragmentContextFix;
import app.hilt.internal.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Includes AppInjector, so every singleton component can inject MyApp.
 */
public abstract class SingletonComponentBase implements FragmentContextFix.FixEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, ComponentMarker, AppInjector {}
