package app.runtime;


/** The app's repository Hilt module holder; its providers are inlined in SingletonComponent. */
public final class RepositoryModule {
}
