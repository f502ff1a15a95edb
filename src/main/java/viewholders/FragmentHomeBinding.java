/*
 * Looks up each required view of the home layout by id in a fixed order and stops at the first one
 * missing, so any binding that is returned has every field non-null. inflate adds the root to
 * parent itself when asked, which keeps the returned root the layout's own view.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.ToolbarBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * Binding of R.layout.fragment_home (HomeFragment): toolbar include, tab strip, pull-to-refresh
 * layout and the pager inside it.
 */
public final class FragmentHomeBinding {
    public final LinearLayout rootView;

    public final ToolbarBinding homeToolbarView;

    public final TabLayout tabLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final ViewPager2 viewPager;

    public FragmentHomeBinding(LinearLayout rootView, ToolbarBinding homeToolbarView, TabLayout tabLayout,
                         SwipeRefreshLayout refreshLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.homeToolbarView = homeToolbarView;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view in the error.
        int id = R.id.home_toolbar_view;
        View toolbar = rootView.findViewById(id);
        if (toolbar != null) {
            ToolbarBinding homeToolbarView = ToolbarBinding.bind(toolbar);
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = rootView.findViewById(id);
                    if (viewPager != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException
                        // instead of the missing-view error.
                        return new FragmentHomeBinding((LinearLayout) rootView, homeToolbarView, tabLayout, refreshLayout, viewPager);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, e.g. ending in id/viewPager when
        // the pager is missing, so the error points at the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
