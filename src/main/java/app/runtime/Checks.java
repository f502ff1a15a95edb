/*
 * Static helper only; the private constructor blocks instances.
 */
package app.runtime;

/** The stack trace trim of Kotlin's Intrinsics, which keeps it package-private, for TypeIntrinsics' cast errors. */
public final class Checks {
    private Checks() {}

    /** Drops the stack frames up to the last one of the named class, as Intrinsics does for its own throws. */
    public static void sanitizeStackTrace(String classNameToDrop, Throwable throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Starting at -1 means a trace with no match is kept whole, since the copy then runs from
        // 0 to length.
        int last = -1;
        // Scans every frame instead of stopping at the first match, so everything up to the last
        // occurrence is dropped: with frames [A, X, B, X, C] and X named, only C remains.
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
