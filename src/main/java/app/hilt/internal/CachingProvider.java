package app.hilt.internal;

import app.hilt.inject.InstanceProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Dagger's DoubleCheck (one instance per component) under the name SingletonComponent uses. */
public final class CachingProvider {
    private CachingProvider() {
    }

    public static <T> InstanceProvider<T> wrap(InstanceProvider<T> delegate) {
        Provider<T> cached = DoubleCheck.provider(delegate);
        return cached::get;
    }
}
