package q9;

import kotlin.comparisons.ComparisonsKt;

/** R8's renamed kotlin.comparisons.ComparisonsKt under the name the comparators call: l = compareValues (nulls first). */
public final class d_2 {
    private d_2() {}

    public static int l(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
