/*
 * Makes every cell square by measuring its height from the width constraint.
 */
package com.galsator.alldocumentreader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A grid cell as high as it is wide. */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice sizes the height by the same rule; a cell given exactly
        // 300px of width measures 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
