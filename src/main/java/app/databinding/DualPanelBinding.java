/*
 * Holds the views of a row: a root RelativeLayout, an inner RelativeLayout and two TextViews. All
 * four are passed in and stored unchanged, with no lookup or checks.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DualPanelBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout rowLayout;

    public final TextView tvLangName;

    public final TextView tvTic;

    public DualPanelBinding(RelativeLayout rootView, RelativeLayout rowLayout,
                            TextView tvLangName, TextView tvTic) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.tvLangName = tvLangName;
        this.tvTic = tvTic;
    }
}
