/*
 * Violation for adding a fragment to a container that is not a FragmentContainerView. It keeps
 * that container along with a message naming both.
 */
package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentViolationException {

    public final ViewGroup container;

    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
        this.container = container;
    }
}
