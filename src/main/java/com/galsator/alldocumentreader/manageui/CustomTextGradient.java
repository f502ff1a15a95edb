/*
 * Extends the AppCompat text view with only the inflation constructor; it draws text exactly as
 * its parent does, with no added styling.
 */
package com.galsator.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The module's header title text, as its layouts inflate it. */
public class CustomTextGradient extends AppCompatTextView {
    public CustomTextGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
