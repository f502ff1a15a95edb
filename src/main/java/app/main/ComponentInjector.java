/*
 * Injection hook taken from the activity's generated component. ActivityComponentCallback calls it
 * at most once.
 */
package app.main;

public interface ComponentInjector {
    void injectActivity();
}
