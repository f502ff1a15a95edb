/*
 * Violation for setting a fragment's user visible hint. The requested true or false value appears
 * only in the message and is not stored.
 */
package app.fragment.violation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintException extends FragmentViolationException {
    public UserVisibleHintException(Fragment fragment, boolean isVisibleToUser) {
        super(fragment, "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
