/*
 * Constant holder with a private constructor. SRC_IN keeps the drawable's alpha and replaces its
 * colour with the tint.
 */
package app.util.compat;

import android.graphics.PorterDuff;

/** The default tint mode of androidx's wrapped drawables (package-private there). */
final class TintDefaults {
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private TintDefaults() {}
}
