/*
 * Contract the generated component fulfils to inject an AllFilesFragment's dependencies.
 */
package allfiles;

public interface FragmentInjector {
    public abstract void inject(AllFilesFragment fragment);
}
