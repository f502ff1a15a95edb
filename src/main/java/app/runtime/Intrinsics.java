package app.runtime;

/**
 * Kotlin's Intrinsics under the name (and R8's one-letter member names) the decompiled code calls:
 * a = areEqual, c = checkNotNull, e = checkNotNullExpressionValue, f = checkNotNullParameter,
 * l = throwUninitializedPropertyAccessException. Each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
