/*
 * Violation for reusing a fragment, with a message giving the fragment and its previous ID. Both
 * arguments are checked for null only after the message has been built.
 */
package app.fragment.violation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class FragmentReuseException extends FragmentViolationException {
    public FragmentReuseException(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
    }
}
