package oc;

/** The name FileDAO_Impl's write callables return in place of kotlin.Unit; a_2.h answers Unit.INSTANCE for it. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
