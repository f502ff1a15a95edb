/*
 * Tab listener that moves the home ViewPager2 to the selected tab's page; reselecting or
 * unselecting a tab does nothing beyond the null check.
 */
package app.home.handlers;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewholders.FragmentHomeBinding;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Only rejects a null tab; reselecting the current tab does nothing else.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    /**
     * Moves the pager to the tab's page. Throws if the fragment's binding has been cleared.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        FragmentHomeBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((ViewPager2) binding.viewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
