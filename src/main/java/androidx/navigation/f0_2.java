package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * R8's merged static holder under the name the decompiled code calls: f = ViewBindings.findChildViewById
 * (the same search: the root's children, not the root itself), c = kotlin.io.CloseableKt.closeFinally.
 */
public final class f0_2 {
    private f0_2() {}

    public static View f(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
