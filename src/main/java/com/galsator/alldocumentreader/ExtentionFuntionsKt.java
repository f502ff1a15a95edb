/*
 * Static helpers that take the receiver as their first argument: gone and visible set a view's
 * visibility, and toasty shows a short toast. Each one rejects a null receiver or message before
 * acting.
 */
package com.galsator.alldocumentreader;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.Toast;


public final class ExtentionFuntionsKt {

    public static void gone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static void toasty(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void visible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }
}
