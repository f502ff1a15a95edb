package ad;

/** R8's renamed Hilt Preconditions under the name the decompiled fragment bases call: b = checkState. */
public final class e_2 {
    private e_2() {}

    public static void b(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }
}
