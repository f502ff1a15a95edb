package intro.language;

/**
 * generatedComponent() is cast to this in HiltFragmentBase, and inject2 is called once per
 * fragment.
 */
public interface FragmentInjector {
    void inject2();
}
