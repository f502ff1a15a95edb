package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds two panels and their text views. Each field is set once from the constructor.
 */
public final class DualPanelBinding {
    public final RelativeLayout topPanel;

    public final RelativeLayout bottomPanel;

    public final TextView topText;

    public final TextView bottomText;

    public DualPanelBinding(RelativeLayout topPanel, RelativeLayout bottomPanel,
                            TextView topText, TextView bottomText) {
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.topText = topText;
        this.bottomText = bottomText;
    }
}
