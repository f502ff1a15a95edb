package app.lang;

/** Kotlin's Unit.INSTANCE under the name the decompiled lambdas return. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
