/*
 * Runtime checks for Kotlin casts that the JVM type system cannot express: function arity and
 * collection mutability. Every failure goes through throwClassCastException. That method builds a
 * message in the JVM's usual cast-error form, trims the stack trace with
 * Checks.sanitizeStackTrace, and throws.
 */
package app.runtime;

import java.util.AbstractCollection;
import java.util.Collection;

public final class TypeIntrinsics {
    /**
     * Null always passes, a non-function always fails, and a function passes only when its arity
     * equals expectedArity. For example, expectedArity 2 with a Function1 gives 1 != 2 and throws
     * "... cannot be cast to kotlin.jvm.functions.Function2". FunctionBase is tested first, so its
     * reported arity wins over the interface it implements.
     */
    public static void checkFunctionArity(int expectedArity, Object obj) {
        // The object's arity is resolved from its function interface, or -1 when none matches.
        if (obj != null && (!(obj instanceof kotlin.Function) || (obj instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) obj).getArity()
                : obj instanceof kotlin.jvm.functions.Function0 ? 0
                : obj instanceof kotlin.jvm.functions.Function1 ? 1
                : obj instanceof kotlin.jvm.functions.Function2 ? 2
                : obj instanceof kotlin.jvm.functions.Function3 ? 3
                : obj instanceof kotlin.jvm.functions.Function4 ? 4
                : obj instanceof kotlin.jvm.functions.Function5 ? 5
                : obj instanceof kotlin.jvm.functions.Function6 ? 6
                : obj instanceof kotlin.jvm.functions.Function7 ? 7
                : obj instanceof kotlin.jvm.functions.Function8 ? 8
                : obj instanceof kotlin.jvm.functions.Function9 ? 9
                : obj instanceof kotlin.jvm.functions.Function10 ? 10
                : obj instanceof kotlin.jvm.functions.Function11 ? 11
                : obj instanceof kotlin.jvm.functions.Function12 ? 12
                : obj instanceof kotlin.jvm.functions.Function13 ? 13
                : obj instanceof kotlin.jvm.functions.Function14 ? 14
                : obj instanceof kotlin.jvm.functions.Function15 ? 15
                : obj instanceof kotlin.jvm.functions.Function16 ? 16
                : obj instanceof kotlin.jvm.functions.Function17 ? 17
                : obj instanceof kotlin.jvm.functions.Function18 ? 18
                : obj instanceof kotlin.jvm.functions.Function19 ? 19
                : obj instanceof kotlin.jvm.functions.Function20 ? 20
                : obj instanceof kotlin.jvm.functions.Function21 ? 21
                : obj instanceof kotlin.jvm.functions.Function22 ? 22 : -1) != expectedArity)) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + expectedArity);
            // throwClassCastException always throws, so this line is never reached; it only ends
            // the branch for the compiler.
            throw null;
        }
    }

    public static void throwClassCastException(Object obj, String str) {
        // A null object is named "null" so the message can still be built without dereferencing
        // it.
        ClassCastException classCastException = new ClassCastException((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + str);
        Checks.sanitizeStackTrace(TypeIntrinsics.class.getName(), classCastException);
        throw classCastException;
    }

    public static Collection asMutableCollection(AbstractCollection abstractCollection) {
        // Passes collections without the Kotlin read-only marker, and marked collections that are
        // also mutable. Only a marked read-only collection, one with KMappedMarker but not
        // KMutableCollection, throws.
        if (!(abstractCollection instanceof kotlin.jvm.internal.markers.KMappedMarker) || (abstractCollection instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
            return abstractCollection;
        }
        throwClassCastException(abstractCollection, "kotlin.collections.MutableCollection");
        throw null;
    }
}
