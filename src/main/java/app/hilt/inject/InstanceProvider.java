package app.hilt.inject;

import javax.inject.Provider;

/** javax.inject.Provider under the name the hand-kept components use. */
public interface InstanceProvider<T> extends Provider<T> {
}
