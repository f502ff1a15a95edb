/*
 * Rebuilds a tinted drawable from a saved constant state. The wrapped drawable is recreated from
 * its own state, then the saved tint list and mode are applied to the wrapper.
 */
package app.util.compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * The drawable that a TintConstantState makes: a new copy of the wrapped drawable's state, with the
 * state's tint and tint mode (androidx's WrappedDrawableApi21 takes only its own package's state).
 */
final class TintDrawable extends DrawableWrapper {
    TintDrawable(TintConstantState state, Resources res) {
        super(newWrapped(state.drawableState, res));
        // A null tint leaves the tint list unset, while the mode is always applied.
        if (state.tint != null) {
            setTintList(state.tint);
        }
        setTintMode(state.tintMode);
    }

    private static Drawable newWrapped(Drawable.ConstantState wrappedState, Resources res) {
        // A missing wrapped state yields a wrapper around null.
        if (wrappedState == null) {
            return null;
        }
        // The Resources overload is used when resources are given, so resource-dependent values
        // resolve against them.
        return res != null ? wrappedState.newDrawable(res) : wrappedState.newDrawable();
    }
}
