/*
 * Extends FrameLayout with only the constructor that layout inflation calls, so it lays out
 * children exactly as FrameLayout does.
 */
package com.galsator.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The module's toolbar container, as its layouts inflate it. */
public class CustomFrameLayout extends FrameLayout {
    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
