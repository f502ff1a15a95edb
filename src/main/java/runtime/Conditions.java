package runtime;

/** Hilt's state check under the name the decompiled fragment base calls. */
public final class Conditions {
    private Conditions() {}

    public static void check(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }
}
