package results;

/** Kotlin's Unit.INSTANCE under the name the decompiled lambdas return. */
public final class EmptyResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private EmptyResult() {
    }
}
