package app.runtime;

/**
 * Marker parameter type of Kotlin's synthetic default-argument constructors, under the name the
 * decompiled code uses (kotlin.jvm.internal.DefaultConstructorMarker is final). Callers pass null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {}
}
