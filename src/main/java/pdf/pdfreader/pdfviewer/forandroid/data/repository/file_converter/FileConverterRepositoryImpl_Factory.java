/*
 * Builds FileConverterRepositoryImpl for dependency injection by taking an APIService from an
 * injected Provider and passing it to the constructor.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.file_converter;

import javax.inject.Provider;

import pdf.pdfreader.pdfviewer.forandroid.data.api.APIService;

public final class FileConverterRepositoryImpl_Factory implements Provider<FileConverterRepositoryImpl> {
  private final Provider<APIService> apiServiceProvider;

  public FileConverterRepositoryImpl_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FileConverterRepositoryImpl get() {
    // Each call fetches the service from the provider again and returns a new repository, with
    // nothing cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static FileConverterRepositoryImpl_Factory create(Provider<APIService> apiServiceProvider) {
    return new FileConverterRepositoryImpl_Factory(apiServiceProvider);
  }

  public static FileConverterRepositoryImpl newInstance(APIService apiService) {
    return new FileConverterRepositoryImpl(apiService);
  }
}
