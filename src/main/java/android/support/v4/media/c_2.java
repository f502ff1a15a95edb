package android.support.v4.media;

/** R8's outlined helper under the name the decompiled code calls: j(s) = new StringBuilder(s). */
public final class c_2 {
    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }
}
