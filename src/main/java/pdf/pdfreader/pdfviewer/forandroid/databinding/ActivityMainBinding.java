/*
 * Binds the main layout's two required children, the bottom navigation bar and the fragment
 * container, to typed fields. inflate builds the tree detached and can then attach it; bind checks
 * each id in turn and builds the binding only when both views exist.
 */
package pdf.pdfreader.pdfviewer.forandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pdf.pdfreader.pdfviewer.forandroid.R;

/** View binding of R.layout.activity_main. */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final FragmentContainerView fragmentContainerView;

    public ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
                               FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainerView = fragmentContainerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View root) {
        // id always holds the last id searched, so the exception names the missing view: if
        // bottomNavigation exists but fragmentContainerView does not, the message names
        // fragmentContainerView.
        int id = R.id.bottomNavigation;
        // findViewById also matches root itself, unlike the ViewBindings lookup that the other
        // bindings use.
        BottomNavigationView bottomNavigation = root.findViewById(id);
        if (bottomNavigation != null) {
            id = R.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = root.findViewById(id);
            if (fragmentContainerView != null) {
                // The root must be a ConstraintLayout, or the cast throws.
                return new ActivityMainBinding((ConstraintLayout) root, bottomNavigation, fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
