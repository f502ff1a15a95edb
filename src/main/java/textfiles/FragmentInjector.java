/*
 * Injection entry point: HiltBaseFragment casts its component to this type to inject a
 * TextFilesFragment.
 */
package textfiles;

public interface FragmentInjector {
    void injectFragment(TextFilesFragment fragment);
}
