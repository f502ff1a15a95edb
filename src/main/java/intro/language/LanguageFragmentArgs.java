/*
 * Holds the language screen's one navigation argument, which says whether it was opened from
 * settings. The value is read from a Bundle under the key isFromSettings. Two instances are equal
 * when their flags match.
 */
package intro.language;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class LanguageFragmentArgs implements NavArgs {
    public final boolean fromSettings;

    public LanguageFragmentArgs() {
        this(false);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LanguageFragmentArgs(isFromSettings=").append(this.fromSettings).append(')').toString();
    }

    public LanguageFragmentArgs(boolean fromSettings) {
        this.fromSettings = fromSettings;
    }

    public static final LanguageFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(LanguageFragmentArgs.class.getClassLoader());
        // A missing key gives false, the same as the no-argument constructor.
        return new LanguageFragmentArgs(bundle.containsKey("isFromSettings") ? bundle.getBoolean("isFromSettings") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LanguageFragmentArgs) && this.fromSettings == ((LanguageFragmentArgs) obj).fromSettings;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, so equal args give equal hashes.
        boolean fromSettings = this.fromSettings;
        if (fromSettings) {
            return 1;
        }
        return fromSettings ? 1 : 0;
    }
}
