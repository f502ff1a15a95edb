/*
 * Base for Kotlin property references that can answer identity questions with or without full
 * Kotlin reflection. getReflected returns the reflective object when one can be computed, and
 * otherwise returns the reference itself. equals and hashCode compare owner, name and signature.
 * Comparison with any other KProperty, and toString, fall back to the reflected form.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.DebugStringsKt;

public abstract class AbstractPropertyReference extends CallableReference implements KProperty {
    public final boolean reflectionUnavailable;

    public AbstractPropertyReference() {
        // NO_RECEIVER marks a reference that is not bound to any object.
        super(NO_RECEIVER, null, null, null, false);
        this.reflectionUnavailable = false;
    }

    public AbstractPropertyReference(Object obj) {
        // Bound to obj, this describes the top-level classSimpleName function of DebugStringsKt;
        // the final true flags it as top-level.
        super(obj, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
        this.reflectionUnavailable = false;
    }

    public final KCallable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        KCallable cached = compute();
        if (cached != null) {
            return cached;
        }
        KCallable computed = computeReflected();
        // compute() above already caches the result.
        return computed;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPropertyReference) {
            AbstractPropertyReference abstractPropertyReference = (AbstractPropertyReference) obj;
            // Equal only when owner, name, signature and bound receiver all match; areEqual also
            // treats two null receivers as equal.
            return getOwner().equals(abstractPropertyReference.getOwner()) && getName().equals(abstractPropertyReference.getName()) && getSignature().equals(abstractPropertyReference.getSignature()) && Intrinsics.areEqual(receiver, abstractPropertyReference.receiver);
        }
        if (obj instanceof KProperty) {
            // Against a reflective KProperty, comparison is delegated to that object, so both
            // sides use its definition of equality.
            return obj.equals(getReflected());
        }
        return false;
    }

    public final int hashCode() {
        // Example: owner hash 1, name hash 2 and signature hash 3 give 3 + (1*31 + 2)*31 = 1026.
        // The receiver is left out, which still agrees with equals.
        return getSignature().hashCode() + (getOwner().hashCode() * 31 + getName().hashCode()) * 31;
    }

    public final String toString() {
        KCallable reflected = getReflected();
        // When reflection yields nothing, getReflected returns this, and a fixed description is
        // built instead of recursing into toString.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
