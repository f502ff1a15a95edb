/*
 * Per-fragment component over the singleton, retained and activity components. View-model
 * factories come from the activity component. Nearly every inject method sends its fragment
 * through injectMainFragment, which sets the preferences repository on MainFragment subclasses.
 * ConverterToolsFragment also gets its own repository field. The LanguageFragment and
 * PermissionFragment injectors set nothing. The no-argument inject() works on the fragment stored
 * at build time instead of an argument.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.main2.MainFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: the fragment's Hilt view-model factory (the activity's) and the
 * injectors the fragment bases cast to. The injected members are MainFragment's and
 * ConverterToolsFragment's preferences repository, from the singleton component.
 */
public final class FragmentComponentImpl extends ActivityComponentBase implements FragmentComponent {
  public final SingletonComponent component;

  public final RetainedComponentImpl retainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final Fragment fragment;

  public FragmentComponentImpl(SingletonComponent component, RetainedComponentImpl retainedComponent,
      ActivityComponentImpl activityComponent, Fragment fragment) {
    this.component = component;
    this.retainedComponent = retainedComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating means every fragment of an activity sees the same view-model key set and builder
    // as the activity itself.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  /** MainFragment's members, for the file-list screens built on it. */
  private void injectMainFragment(Fragment target) {
    // The instanceof test lets every injector call this; a target that is not a MainFragment is
    // left as is, with no exception.
    if (target instanceof MainFragment) {
      ((MainFragment) target).dataStorePreferencesRepo = component.dataStorePreferencesRepository.get();
    }
  }

  @Override
  public void inject(allfiles.AllFilesFragment allFilesFragment) {
    injectMainFragment(allFilesFragment);
  }

  @Override
  public void inject(pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment converterFragment) {
    injectMainFragment(converterFragment);
  }

  @Override
  public void inject(app.converter.tasks.ConverterToolsFragment toolsFragment) {
    injectMainFragment(toolsFragment);
    // Two fields get the repository: MainFragment's through injectMainFragment and the tools
    // fragment's own, each from a separate get() on the singleton provider.
    toolsFragment.dataStorePreferencesRepository = component.dataStorePreferencesRepository.get();
  }

  @Override
  public void inject(pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void injectHomeFragment(pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment homeFragment) {
    injectMainFragment(homeFragment);
  }

  @Override
  public void inject(filelist.ConvertedFilesFragment convertedFilesFragment) {
    injectMainFragment(convertedFilesFragment);
  }

  @Override
  public void attach(app.docx.DocxFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(app.files.PdfFragment pdfFragment) {
    injectMainFragment(pdfFragment);
  }

  @Override
  public void inject(app.ppt.home.PptFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void injectFragment(textfiles.TextFilesFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(xls.XlsFragment fragment) {
    injectMainFragment(fragment);
  }

  /** LanguageFragment: no injected members. */
  @Override
  public void injectLanguageFragment() {
  }

  /** PermissionFragment: no injected members. */
  @Override
  public void injectPermissionFragment(pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionFragment permissionFragment) {
  }

  /** RecentFragment (the fragment the component was built for). */
  @Override
  public void inject() {
    // Uses the fragment stored at build time; if the builder's fragment(...) was never called it
    // is null, instanceof is false, and nothing is set.
    injectMainFragment(fragment);
  }

  @Override
  public void inject(pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment searchFragment) {
    injectMainFragment(searchFragment);
  }

  @Override
  public void injectSettingsFragment(pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment settingsFragment) {
    injectMainFragment(settingsFragment);
  }
}
