/*
 * Injection contract for PptFragment, called once by HiltBaseFragment's onAttach through the
 * generated component.
 */
package app.ppt.home;

public interface FragmentInjector {
    void inject(PptFragment fragment);
}
