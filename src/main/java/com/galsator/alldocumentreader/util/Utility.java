/*
 * Static helpers for debug logging and for current-time text.
 */
package com.galsator.alldocumentreader.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utility {
    private Utility() {}

    public static void logCatMsg(String message) {
        // String.valueOf turns a null message into the text null, so Log.d never receives null.
        Log.d("AllDocumentReader", String.valueOf(message));
    }

    /** Now, as the text stored in the file rows' created/updated columns. */
    public static String getCurrentDateTime() {
        // Locale.US keeps the digits ASCII on every device; a fresh formatter per call avoids
        // sharing a SimpleDateFormat across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
