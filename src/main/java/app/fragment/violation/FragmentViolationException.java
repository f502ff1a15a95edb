/*
 * Base for the fragment violations here: an unchecked exception that carries the offending
 * fragment and a message built by each subclass.
 */
package app.fragment.violation;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolationException extends RuntimeException {

    public final Fragment fragment;

    public FragmentViolationException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
