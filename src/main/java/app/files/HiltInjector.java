/*
 * Entry point that the activity component is cast to; inject takes no arguments.
 */
package app.files;

public interface HiltInjector {
    void inject();
}
