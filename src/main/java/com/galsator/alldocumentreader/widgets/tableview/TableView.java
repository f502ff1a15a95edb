/*
 * Extends FrameLayout with only the constructor that inflation calls, so it lays out children
 * exactly as FrameLayout does.
 */
package com.galsator.alldocumentreader.widgets.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The CSV screen's table, as its layout inflates it. */
public class TableView extends FrameLayout {
    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
