package app.hilt.fix;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix entry point under the name SingletonComponentBase uses. */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public interface FixEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    }
}
