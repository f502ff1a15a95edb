/*
 * One-argument function that maps any non-null string to "?"; for example "report.pdf" becomes
 * "?". The single shared instance is reused because it holds no state.
 */
package app.recent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UnknownTextMapper extends Lambda implements Function1 {
    public static final UnknownTextMapper instance = new UnknownTextMapper();

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");

        return "?";
    }

    public UnknownTextMapper() {
        super(1);
    }
}
