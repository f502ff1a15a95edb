/*
 * Injection entry point that HiltBaseFragment casts its generated component to when it attaches.
 */
package filelist;

public interface FileListFragmentInjector {
    void inject(ConvertedFilesFragment convertedFilesFragment);
}
