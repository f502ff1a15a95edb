/*
 * Extends the AppCompat button with only the two-argument constructor that layout inflation calls,
 * adding no behaviour of its own.
 */
package com.galsator.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The module's button, as its layouts inflate it. */
public class CustomButton extends AppCompatButton {
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
