/*
 * Injection hook through which the application object receives its dependencies.
 */
package app.di;

import pdf.pdfreader.pdfviewer.forandroid.MyApp;

public interface AppInjector {
    public abstract void inject(MyApp injectedApp);
}
