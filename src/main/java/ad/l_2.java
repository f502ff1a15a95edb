package ad;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8's renamed kotlin.jvm.internal.Intrinsics under the name the decompiled code calls:
 * a = areEqual, c = checkNotNull, e = checkNotNullExpressionValue, f = checkNotNullParameter,
 * l = throwUninitializedPropertyAccessException. Each hands on to Intrinsics.
 */
public class l_2 {
    protected l_2() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
