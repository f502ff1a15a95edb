package app.runtime;

/** The Intrinsics holder of ad.l_2 under the other name the decompiled code uses. */
public final class l_2 extends ad.l_2 {
    private l_2() {}
}
