package app.runtime;

import app.coroutines.DebugStrings;

/**
 * A property reference: equality and text form defer to the reflected property when one can be
 * obtained.
 */
public abstract class AbstractPropertyReference extends CallableReferenceBase implements fd.Property {
    public final boolean reflectionUnavailable;

    public AbstractPropertyReference() {
        super(CallableReferenceBase.NoReceiver.INSTANCE, null, null, null, false);
        this.reflectionUnavailable = false;
    }

    public AbstractPropertyReference(Object obj) {
        super(obj, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
        this.reflectionUnavailable = false;
    }

    /**
     * When reflectionUnavailable is set, the reference stands in for itself. Otherwise
     * computeReflected runs once and its result is cached in reflected.
     */
    public final fd.Callable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        fd.Callable cached = reflected;
        if (cached != null) {
            return cached;
        }
        fd.Callable computed = computeReflected();
        reflected = computed;
        return computed;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPropertyReference) {
            AbstractPropertyReference abstractPropertyReference = (AbstractPropertyReference) obj;
            // Equal when owner, name, signature and bound receiver all match.
            return getOwner().equals(abstractPropertyReference.getOwner()) && this.name.equals(abstractPropertyReference.name) && this.signature.equals(abstractPropertyReference.signature) && Checks.areEqual(receiver, abstractPropertyReference.receiver);
        }
        // Other Property types are compared through the reflected form, so their own equals
        // decides.
        if (obj instanceof fd.Property) {
            return obj.equals(getReflected());
        }
        return false;
    }

    public final int hashCode() {
        // Uses owner, name and signature but not receiver, so references that are equal still
        // share a hash.
        return this.signature.hashCode() + a4.StringHelpers.hashWithString(this.name, getOwner().hashCode() * 31, 31);
    }

    public final String toString() {
        fd.Callable reflected = getReflected();
        // Without reflection, getReflected returns this, so calling toString on it here would
        // recurse forever.
        if (reflected != this) {
            return reflected.toString();
        }
        return a4.StringHelpers.appendAndBuild(android.support.v4.media.c_2.j("property "), this.name, " (Kotlin reflection is not available)");
    }
}
