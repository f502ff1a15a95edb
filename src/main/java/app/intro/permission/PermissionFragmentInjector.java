/*
 * Called at most once per fragment instance, on first attach; FragmentComponentImpl's version
 * leaves the fragment unchanged.
 */
package app.intro.permission;

import pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission.PermissionFragment;

/** The fragment component's injector for the intro's permission screen (cast in PermissionBaseFragment). */
public interface PermissionFragmentInjector {
    void injectPermissionFragment(PermissionFragment permissionFragment);
}
