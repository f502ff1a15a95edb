package app.fragment.violation;

import app.runtime.Checks;

import androidx.fragment.app.Fragment;

/**
 * Base of all fragment violations; always carries the offending fragment, which must be non-null.
 */
public abstract class FragmentViolationException extends RuntimeException {

    public final Fragment fragment;

    public FragmentViolationException(Fragment fragment, String message) {
        super(message);
        Checks.checkParameterNotNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
