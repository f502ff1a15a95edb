package comparisons;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues under the name the decompiled comparators call (nulls sort first). */
public final class Comparisons {
    private Comparisons() {}

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
