/*
 * Holds the app-wide object graph: preferences storage and its repository, analytics and its
 * helper, the file database with its DAO and repository, and the HTTP stack behind the converter
 * repository. Each binding is a SwitchingProvider whose id selects a case in get(), wrapped in
 * DoubleCheck so the object is built on the first get() and the same one is returned afterwards.
 * Cases reach their dependencies through this component's fields at call time, so asking for one
 * object builds whatever it depends on, once. The component also injects the application and hands
 * itself to retained-component builders.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.modules.FirebaseModule;
import app.runtime.RepositoryModule;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pdf.pdfreader.pdfviewer.forandroid.MyApp;
import pdf.pdfreader.pdfviewer.forandroid.data.api.APIService;
import pdf.pdfreader.pdfviewer.forandroid.data.api.NetworkConnectionInterceptor;
import pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase;
import pdf.pdfreader.pdfviewer.forandroid.data.db.FileDAO;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepositoryImpl;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepositoryImpl;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepository;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepositoryImpl;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FirebaseAnalyticsHelper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("unchecked")
public final class SingletonComponent extends SingletonComponentBase {
  public final FirebaseModule firebaseModule;

  /**
   * Supplies both the Context and the Application used by the cases below.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Self reference passed to RetainedComponentBuilder.
   */
  public final SingletonComponent component = this;

  public final RepositoryModule repositoryModule;

  /**
   * Each provider field is set once in the constructor and read by SwitchingProvider.get() through
   * the component reference.
   */
  public Provider<DataStore<Preferences>> dataStore;

  public Provider<DataStorePreferencesRepository> dataStorePreferencesRepository;

  public Provider<FirebaseAnalytics> firebaseAnalytics;

  public Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelper;

  public Provider<AppDatabase> appDatabase;

  public Provider<FileDAO> fileDao;

  public Provider<FileDataRepository> fileDataRepository;

  public Provider<NetworkConnectionInterceptor> networkConnectionInterceptor;

  public Provider<OkHttpClient> okHttpClient;

  public Provider<Retrofit> retrofit;

  public Provider<APIService> apiService;

  public Provider<FileConverterRepository> fileConverterRepository;

  /**
   * No provider runs during construction, and cases read these fields only when get() is first
   * called, so the order of the assignments below does not matter.
   */
  public SingletonComponent(FirebaseModule firebaseModuleParam, final ApplicationContextModule contextModuleParam,
      final RepositoryModule repositoryModuleParam) {
    this.contextModule = contextModuleParam;
    this.firebaseModule = firebaseModuleParam;
    this.repositoryModule = repositoryModuleParam;

    // Each id must match its case in SwitchingProvider.get(), and the numbering does not follow
    // the field order: dataStore is 1 and its repository is 0. On a first
    // dataStorePreferencesRepository.get(), case 0 calls dataStore.get(), case 1 builds the
    // DataStore, and the repository wraps it. Both results are cached, so a second call runs
    // neither case.
    dataStore = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(this, 1));
    dataStorePreferencesRepository = DoubleCheck.provider(new SwitchingProvider<DataStorePreferencesRepository>(this, 0));
    firebaseAnalytics = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(this, 3));
    firebaseAnalyticsHelper = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsHelper>(this, 2));
    appDatabase = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(this, 6));
    fileDao = DoubleCheck.provider(new SwitchingProvider<FileDAO>(this, 5));
    fileDataRepository = DoubleCheck.provider(new SwitchingProvider<FileDataRepository>(this, 4));
    networkConnectionInterceptor = DoubleCheck.provider(new SwitchingProvider<NetworkConnectionInterceptor>(this, 11));
    okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 10));
    retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 9));
    apiService = DoubleCheck.provider(new SwitchingProvider<APIService>(this, 8));
    fileConverterRepository = DoubleCheck.provider(new SwitchingProvider<FileConverterRepository>(this, 7));
  }

  @Override
  public final void inject(MyApp myApp) {
    // Sets the application's repository field to the shared instance, building the DataStore if
    // nothing has asked for it yet.
    myApp.preferencesRepository = dataStorePreferencesRepository.get();
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no value is bound for the fragment getContext flag, so Hilt keeps its
    // default.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder tied to this component.
    return new RetainedComponentBuilder(component);
  }

  /**
   * Builds one binding chosen by id. It keeps no cache of its own, so calling get() on an
   * unwrapped instance would build a new object each time; single instances come from the
   * DoubleCheck wrappers in the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    public final SingletonComponent component;

    public SwitchingProvider(SingletonComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository 
        return (T) new DataStorePreferencesRepositoryImpl(component.dataStore.get());

        case 1: { // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        // A file that cannot be read as preferences is replaced with empty preferences instead of
        // failing reads. The store gets no migrations and runs on an IO-dispatcher scope whose
        // SupervisorJob keeps one failed child from cancelling the others. It resolves its file
        // only when first needed.
        ReplaceFileCorruptionHandler<Preferences> corruptionHandler = new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty());
        // "settings" names the app's one preferences file.
        return (T) PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
            () -> PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings"));
        }

        case 2: // pdf.pdfreader.pdfviewer.forandroid.presentation.utils.FirebaseAnalyticsHelper 
        return (T) new FirebaseAnalyticsHelper(component.firebaseAnalytics.get());

        case 3: // com.google.firebase.analytics.FirebaseAnalytics 
        // Uses the application context, so the analytics instance is not tied to any activity.
        return (T) FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));

        case 4: // pdf.pdfreader.pdfviewer.forandroid.data.repository.file.FileDataRepository 
        // Chain example: this calls fileDao.get() (case 5), which calls appDatabase.get() (case
        // 6), so the first file repository request also opens the database.
        return (T) new FileDataRepositoryImpl(component.fileDao.get());

        case 5: { // pdf.pdfreader.pdfviewer.forandroid.data.db.FileDAO 
        FileDAO fileDAO = component.appDatabase.get().getFileDAO();
        if (fileDAO == null) {
          // A null DAO ends in this exception, so nothing is cached for the binding and a later
          // call tries again.
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) fileDAO;
        }

        case 6: { // pdf.pdfreader.pdfviewer.forandroid.data.db.AppDatabase 
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "pdf_reader_db");
        // When the schema version changes with no migration defined, Room drops and recreates the
        // tables, so stored file records are lost instead of the app failing to open the database.
        builder.fallbackToDestructiveMigration();
        return (T) builder.build();
        }

        case 7: // pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter.FileConverterRepository 
        // The first request builds cases 8, 9, 10 and 11 in turn, and each result is cached for
        // later requests.
        return (T) new FileConverterRepositoryImpl(component.apiService.get());

        case 8: // pdf.pdfreader.pdfviewer.forandroid.data.api.APIService 
        // Retrofit turns the interface's annotated methods into HTTP calls sent through the shared
        // client.
        return (T) component.retrofit.get().create(APIService.class);

        case 9: { // retrofit2.Retrofit 
        // Retrofit's build() rejects a base URL that does not end with "/". Paths declared in
        // APIService resolve against this one.
        // The base URL is the app's converter_base_url setting.
        OkHttpClient client = component.okHttpClient.get();
        // Gson converts request and response bodies to and from JSON.
        return (T) new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule).getString(pdf.pdfreader.pdfviewer.forandroid.R.string.converter_base_url)).client(client).build();
        }

        case 10: { // okhttp3.OkHttpClient 
        NetworkConnectionInterceptor interceptor = component.networkConnectionInterceptor.get();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs the request and response lines with status, size and timing, but no headers
        // or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they were added, so the network interceptor
        // handles each request before the logger.
        builder.interceptors().add(interceptor);
        builder.interceptors().add(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // connect, read and write timeouts
        // of 60 seconds each
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        builder.writeTimeout(60, unit);
        return (T) builder.build();
        }

        case 11: { // pdf.pdfreader.pdfviewer.forandroid.data.api.NetworkConnectionInterceptor 
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        if (application == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) new NetworkConnectionInterceptor(application);
        }

        // Any id other than 0 to 11 throws AssertionError with that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
