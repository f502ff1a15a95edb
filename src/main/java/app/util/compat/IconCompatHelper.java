/*
 * Static wrappers that read an Icon's resource id and find a required child view by id.
 */
package app.util.compat;

import android.graphics.drawable.Icon;
import android.view.View;

public final class IconCompatHelper {

    public static int getIconResId(Icon icon) {
        return icon.getResId();
    }

    public static View findRequiredView(int id, View itemView) {
        return itemView.requireViewById(id);
    }
}
