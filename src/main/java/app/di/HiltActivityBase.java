/*
 * Abstract activity-level component type that combines the view-model factory entry point, the
 * builders for fragment and view components, and the inject interface of each activity, so one
 * object serves all of them.
 */
package app.di;

import app.converter.tasks.ConvertFileActivityComponent;
import app.files.HiltInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.main.ComponentInjector;
import app.purchase.PurchaseActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltActivityBase implements DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ConvertFileActivityComponent,
        HiltInjector, ComponentInjector, PurchaseActivityInjector {}
