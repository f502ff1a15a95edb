/*
 * Component contract that lets BaseHiltFragment trigger injection on first attach.
 */
package app.recent;

public interface RecentFragmentInjector {
    void inject();
}
