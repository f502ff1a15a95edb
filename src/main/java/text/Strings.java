package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the decompiled code calls: equal = equals(a, b, ignoreCase). */
public final class Strings {
    private Strings() {}

    public static boolean equal(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
