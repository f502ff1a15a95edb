/*
 * Holds the two views of a header row: the RelativeLayout root, returned by getRoot, and the
 * TextView for its text. Both are stored as given, with no lookup here.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding for list_item_text: a header row of the converter tools list.
 */
public final class TextItemBinding {
    public final RelativeLayout rootView;

    public final TextView tvTextItem;

    public TextItemBinding(RelativeLayout rootView, TextView tvTextItem) {
        this.rootView = rootView;
        this.tvTextItem = tvTextItem;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
