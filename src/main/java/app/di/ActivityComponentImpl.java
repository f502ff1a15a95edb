/*
 * Hilt's per-activity component, built over the singleton and retained components and passing both
 * on to every child it creates. getHiltInternalFactoryFactory builds a throwaway
 * ViewModelComponentImpl just to read the keys of its view-model map. It pairs that key set with a
 * ViewModelComponentBuilder, so Hilt knows which view models it supplies and how to build their
 * component. The fragment and view builders also receive this component. Of the activity
 * injectors, only PurchaseActivity's sets a member.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * The activity component: gives the activity's Hilt view-model factory (keyed by the view models of
 * ViewModelComponentImpl), fragment and view component builders, and the activity injectors.
 */
public final class ActivityComponentImpl extends HiltActivityBase implements ActivityComponent {
  public final SingletonComponent component;

  public final RetainedComponentImpl retainedComponent;

  public final Activity activity;

  public ActivityComponentImpl(SingletonComponent component, RetainedComponentImpl retainedComponent, Activity activity) {
    this.component = component;
    this.retainedComponent = retainedComponent;
    this.activity = activity;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Every call builds a new ViewModelComponentImpl, key set and builder; nothing is cached on
    // this component.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        new ViewModelComponentImpl(component, retainedComponent).getHiltViewModelMap().keySet(),
        new ViewModelComponentBuilder(component, retainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Fully qualified because the imported FragmentComponentBuilder names Hilt's interface, which
    // the app.di class implements.
    return new app.di.FragmentComponentBuilder(component, retainedComponent, this);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentHolder(component, retainedComponent, this);
  }

  /** MainActivity: no injected members. */
  @Override
  public void injectActivity() {
  }

  /** PDFReaderActivity: no injected members. */
  @Override
  public void inject() {
  }

  /** ConvertDocumentFileActivity: no injected members. */
  @Override
  public void injectConvertDocumentFileActivity() {
  }

  @Override
  public void injectPurchaseActivity(pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseActivity purchaseActivity) {
    // The helper is read from the singleton component's provider at the moment of injection and
    // set through the activity's setter.
    purchaseActivity.setAnalyticsHelper(component.firebaseAnalyticsHelper.get());
  }
}
