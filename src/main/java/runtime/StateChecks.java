package runtime;

/** Hilt's state check under the name the decompiled fragment bases call. */
public final class StateChecks {
    private StateChecks() {}

    public static void checkState(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }
}
