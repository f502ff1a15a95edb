package intro.language;

/**
 * generatedComponent() is cast to this in HiltFragmentBase, and injectLanguageFragment is called
 * once per fragment.
 */
public interface FragmentInjector {
    void injectLanguageFragment();
}
