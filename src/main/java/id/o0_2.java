package id;

/** The dispatcher holder of app.coroutines.o0_2 under the other name the decompiled code uses. */
public final class o0_2 extends app.coroutines.o0_2 {
    private o0_2() {}
}
