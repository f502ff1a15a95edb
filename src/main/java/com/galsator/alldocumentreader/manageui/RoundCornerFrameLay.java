/*
 * Extends FrameLayout with only the constructor that inflation calls and keeps FrameLayout's
 * layout and drawing unchanged.
 */
package com.galsator.alldocumentreader.manageui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The module's screen root, as its layouts inflate it. */
public class RoundCornerFrameLay extends FrameLayout {
    public RoundCornerFrameLay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
