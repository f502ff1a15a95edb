package app.di;

import app.converter.tasks.ConvertFileActivityComponent;
import app.files.HiltInjector;
import app.hilt.internal.ComponentMarker;
import app.hilt.lifecycle.DefaultFactories;
import app.main.ComponentInjector;
import app.purchase.PurchaseActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Groups the entry points an activity-level component must offer. A concrete subclass has to
 * implement every listed interface.
 */
public abstract class HiltActivityBase implements DefaultFactories.ActivityEntry,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, ComponentMarker, ConvertFileActivityComponent,
        HiltInjector, ComponentInjector, PurchaseActivityInjector {}
