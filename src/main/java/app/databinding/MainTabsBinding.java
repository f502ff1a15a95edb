/*
 * Holds a toolbar binding, a TabLayout and a ViewPager2 taken from the constructor; only these
 * three are kept as fields.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding {
    public final ToolbarBinding toolbar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public MainTabsBinding(RelativeLayout rootView,
                           ToolbarBinding viewToolbar, TabLayout tabLayout,
                           ViewPager2 viewPager) {
        this.toolbar = viewToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
