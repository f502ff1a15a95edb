package a3;

import android.content.Context;

/**
 * R8's renamed coil.Coil under the name the row adapters call: g = imageLoader(Context), the
 * app's shared loader.
 */
public final class f_2 {
    private f_2() {}

    public static z2.g g(Context context) {
        return new z2.g(coil.Coil.imageLoader(context));
    }
}
