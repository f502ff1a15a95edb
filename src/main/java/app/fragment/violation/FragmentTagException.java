/*
 * Violation for adding a fragment through a <fragment> tag. It stores the given container and
 * names it, with the fragment, in the message.
 */
package app.fragment.violation;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentViolationException {
    public final ViewGroup container;

    public FragmentTagException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
