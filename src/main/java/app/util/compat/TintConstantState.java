/*
 * Drawable constant state that stores a wrapped drawable's state together with a tint list and
 * tint mode. It creates TintDrawable instances that share this state, and it reports configuration
 * changes as the union of its own and the wrapped state's.
 */
package app.util.compat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {
    public Drawable.ConstantState drawableState;
    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;
    public int changingConfigurations;

    /**
     * A null orig leaves the defaults: no wrapped state, no tint, the default mode and zero
     * configurations. Otherwise the references are shared with orig, not deep-copied.
     */
    public TintConstantState(TintConstantState orig) {
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            drawableState = orig.drawableState;
            tint = orig.tint;
            tintMode = orig.tintMode;
        }

    }

    @Override
    public final int getChangingConfigurations() {
        int ownConfigurations = changingConfigurations;
        int stateConfigurations;
        Drawable.ConstantState constantState;
        constantState = drawableState;
        if (constantState != null) {
            stateConfigurations = constantState.getChangingConfigurations();
        } else {
            stateConfigurations = 0;
        }

        // A bitwise OR combines the two, so own 0x4 and wrapped 0x200 give 0x204.
        return ownConfigurations | stateConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // The no-argument form passes null resources to the drawable.
        return new TintDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new TintDrawable(this, res);
    }
}
