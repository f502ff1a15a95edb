/*
 * Holds the permission screen's views: the root frame returned by getRoot, addPermissionBtn and
 * animationView. There is no inflate or bind here, so the creator must pass views it has already
 * looked up, and nothing checks them for null.
 */
package app.bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of R.layout.fragment_permission (PermissionFragment finds and binds the views). */
public final class FragmentPermissionBinding {
    public final FrameLayout rootView;

    public final AppCompatButton addPermissionBtn;

    public final LottieAnimationView animationView;

    public FragmentPermissionBinding(FrameLayout rootView, AppCompatButton addPermissionBtn,
                                     LottieAnimationView animationView) {
        this.rootView = rootView;
        this.addPermissionBtn = addPermissionBtn;
        this.animationView = animationView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
