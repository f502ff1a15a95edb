package app.runtime;

import java.util.AbstractCollection;
import java.util.Collection;

public final class TypeIntrinsics {
    /**
     * Passes only for null or a function whose arity equals expectedArity. A non-function object
     * always fails. Unmatched interfaces give -1, which never equals a non-negative arity.
     */
    public static void checkFunctionArity(int expectedArity, Object obj) {
        // The object's arity is resolved from its function interface, or -1 when none matches.
        if (obj != null && (!(obj instanceof oc.Function) || (obj instanceof FunctionBase ? ((FunctionBase) obj).getArity()
                : obj instanceof zc.Function0 ? 0
                : obj instanceof zc.Function1 ? 1
                : obj instanceof zc.SegmentFactory ? 2
                : obj instanceof zc.Function3 ? 3
                : obj instanceof zc.Function4 ? 4
                : obj instanceof zc.Function5 ? 5
                : obj instanceof zc.Function6 ? 6
                : obj instanceof zc.Function7 ? 7
                : obj instanceof zc.Function8 ? 8
                : obj instanceof zc.Function9 ? 9
                : obj instanceof zc.Function10 ? 10
                : obj instanceof zc.Function11 ? 11
                : obj instanceof zc.Function12 ? 12
                : obj instanceof zc.Function13 ? 13
                : obj instanceof zc.Function14 ? 14
                : obj instanceof zc.Function15 ? 15
                : obj instanceof zc.Function16 ? 16
                : obj instanceof zc.Function17 ? 17
                : obj instanceof zc.Function18 ? 18
                : obj instanceof zc.Function19 ? 19
                : obj instanceof zc.Function20 ? 20
                : obj instanceof zc.Function21 ? 21
                : obj instanceof zc.Function22 ? 22 : -1) != expectedArity)) {
            // Never reached, because the helper always throws; this just ends the path.
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + expectedArity);
            throw null;
        }
    }

    public static void throwClassCastException(Object obj, String str) {
        // The message reads, for example, "java.lang.String cannot be cast to
        // kotlin.jvm.functions.Function2", or starts with "null" for a null obj.
        ClassCastException classCastException = new ClassCastException(a6.StringConcat.concat(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str));
        Checks.sanitizeStackTrace(TypeIntrinsics.class.getName(), classCastException);
        throw classCastException;
    }

    public static Collection asMutableCollection(AbstractCollection abstractCollection) {
        // Passes unmarked collections and those carrying both markers. It rejects only those
        // marked read-only without the mutable marker.
        if (!(abstractCollection instanceof bd.ReadOnlyMarker) || (abstractCollection instanceof bd.MutableCollectionMarker)) {
            return abstractCollection;
        }
        throwClassCastException(abstractCollection, "kotlin.collections.MutableCollection");
        throw null;
    }
}
