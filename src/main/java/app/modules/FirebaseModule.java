package app.modules;

/** The app's Firebase Hilt module holder; its providers are inlined in SingletonComponent. */
public final class FirebaseModule {
}
