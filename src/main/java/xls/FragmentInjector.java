/*
 * Single-method contract through which an XlsFragment instance receives its injected members.
 */
package xls;

/**
 * The fragment component implements this. HiltFragment calls it at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void inject(XlsFragment fragment);
}
