/*
 * Supplies the app's view models to Hilt's view-model factory. The constructor creates one
 * SwitchingProvider per view model, and getHiltViewModelMap keys each one by its view model's
 * fully qualified class name. The factory looks a class up in that map and calls get(). These
 * providers are not wrapped in DoubleCheck, so every get() constructs a new view model. The
 * repositories passed in come from the app-wide component's cached providers and are shared by all
 * view models, and by the application and native ad widgets too.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import pdf.pdfreader.pdfviewer.forandroid.data.util.EncryptionManager;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel;

@SuppressWarnings("unchecked")
public final class ViewModelComponentImpl extends ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent {
  /**
   * Raw-typed providers, one per view model; each id selects the matching case in
   * SwitchingProvider.get().
   */
  public SwitchingProvider allFilesViewModelProvider;

  public SwitchingProvider convertedFilesViewModelProvider;

  public SwitchingProvider converterViewModelProvider;

  public SwitchingProvider docxViewModelProvider;

  public SwitchingProvider favouriteViewModelProvider;

  public SwitchingProvider homeViewModelProvider;

  public SwitchingProvider mainViewModelProvider;

  public SwitchingProvider pptViewModelProvider;

  public SwitchingProvider pdfViewModelProvider;

  public SwitchingProvider permissionViewModelProvider;

  public SwitchingProvider purchaseViewModelProvider;

  public SwitchingProvider recentViewModelProvider;

  public SwitchingProvider searchViewModelProvider;

  public SwitchingProvider settingsViewModelProvider;

  public SwitchingProvider textFilesViewModelProvider;

  public SwitchingProvider xlViewModelProvider;

  /**
   * Ids run from 0 to 15 in field order, matching the switch cases. No view model is built here,
   * only later when get() is called.
   */
  public ViewModelComponentImpl(SingletonComponent component, RetainedComponentImpl retainedComponent) {
    allFilesViewModelProvider = new SwitchingProvider<>(component, 0);
    convertedFilesViewModelProvider = new SwitchingProvider<>(component, 1);
    converterViewModelProvider = new SwitchingProvider<>(component, 2);
    docxViewModelProvider = new SwitchingProvider<>(component, 3);
    favouriteViewModelProvider = new SwitchingProvider<>(component, 4);
    homeViewModelProvider = new SwitchingProvider<>(component, 5);
    mainViewModelProvider = new SwitchingProvider<>(component, 6);
    pptViewModelProvider = new SwitchingProvider<>(component, 7);
    pdfViewModelProvider = new SwitchingProvider<>(component, 8);
    permissionViewModelProvider = new SwitchingProvider<>(component, 9);
    purchaseViewModelProvider = new SwitchingProvider<>(component, 10);
    recentViewModelProvider = new SwitchingProvider<>(component, 11);
    searchViewModelProvider = new SwitchingProvider<>(component, 12);
    settingsViewModelProvider = new SwitchingProvider<>(component, 13);
    textFilesViewModelProvider = new SwitchingProvider<>(component, 14);
    xlViewModelProvider = new SwitchingProvider<>(component, 15);
  }

  @Override
  public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the 16 entries below. Each key must equal its view model's class name exactly, or
    // the factory will not find that provider under the class it asks for.
    MapBuilder<String, javax.inject.Provider<ViewModel>> collector = MapBuilder.newMapBuilder(16);
    // Example: a request for AllFilesViewModel finds this key and gets the provider with id 0,
    // whose get() builds a new AllFilesViewModel from the shared file repository and the
    // application context.
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel", allFilesViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel", convertedFilesViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel", converterViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel", docxViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel", favouriteViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel", homeViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel", mainViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel", pptViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel", pdfViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionViewModel", permissionViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseViewModel", purchaseViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel", recentViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchViewModel", searchViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel", settingsViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel", textFilesViewModelProvider);
    collector.put("pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel", xlViewModelProvider);
    return collector.build();
  }

  /**
   * Builds the view model chosen by id on every get() call; nothing is cached here, so each call
   * yields a fresh object.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonComponent component;

    public final int id;

    public SwitchingProvider(SingletonComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // A case's first call to a repository provider builds that repository and its own
      // dependencies in the app-wide component, and later calls from any case reuse it.
      switch (id) {
        case 0: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel 
        // The context comes from the application context module, so view models hold the
        // application context rather than an activity.
        return (T) new AllFilesViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 1: // pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel 
        // Takes no constructor arguments.
        return (T) new ConvertedFilesViewModel();

        case 2: // pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel 
        // The converter repository's first use builds the HTTP chain in the app-wide component.
        // The EncryptionManager is a new object for each view model, built from the application
        // context, not taken from that component.
        return (T) new ConverterViewModel(component.fileConverterRepository.get(), component.dataStorePreferencesRepository.get(), new EncryptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), "ENCRYPTION_KEY_PLACEHOLDER"));

        case 3: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel 
        // The Docx, favourite, PPT, recent, search, text and XL view models follow the AllFiles
        // pattern: the shared file repository plus the application context.
        return (T) new DocxViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 4: // pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteViewModel 
        return (T) new FavouriteViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 5: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel 
        // The Home and Pdf view models take both shared repositories along with the context.
        return (T) new HomeViewModel(component.fileDataRepository.get(), component.dataStorePreferencesRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 6: // pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainViewModel 
        // Main gets its own new EncryptionManager, built with the same arguments as the
        // converter's, so the two view models do not share one.
        return (T) new MainViewModel(component.dataStorePreferencesRepository.get(), new EncryptionManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), "ENCRYPTION_KEY_PLACEHOLDER"));

        case 7: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel 
        return (T) new PPTViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 8: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel 
        return (T) new PdfViewModel(component.fileDataRepository.get(), component.dataStorePreferencesRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 9: // pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionViewModel 
        // The permission, purchase and settings view models need only the shared preferences
        // repository.
        return (T) new PermissionViewModel(component.dataStorePreferencesRepository.get());

        case 10: // pdf.pdfreader.pdfviewer.forandroid.presentation.purchase.PurchaseViewModel 
        return (T) new PurchaseViewModel(component.dataStorePreferencesRepository.get());

        case 11: // pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel 
        return (T) new RecentViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 12: // pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchViewModel 
        return (T) new SearchViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 13: // pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsViewModel 
        // Settings receives the very same repository object as the application and the native ad
        // widgets, since all of them read the same cached provider.
        return (T) new SettingsViewModel(component.dataStorePreferencesRepository.get());

        case 14: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel 
        return (T) new TextFilesViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 15: // pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel 
        return (T) new XLViewModel(component.fileDataRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        // Any id outside 0 to 15 throws AssertionError with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
