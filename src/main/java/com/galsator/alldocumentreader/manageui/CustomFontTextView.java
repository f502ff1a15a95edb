/*
 * Extends the AppCompat text view with only the two-argument constructor that layout inflation
 * calls, and changes nothing else.
 */
package com.galsator.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The module's toolbar text, as its layouts inflate it. */
public class CustomFontTextView extends AppCompatTextView {
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
