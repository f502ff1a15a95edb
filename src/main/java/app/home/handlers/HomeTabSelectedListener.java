package app.home.handlers;

import app.runtime.Checks;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewholders.BindingHolder;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

public final class HomeTabSelectedListener implements TabLayout.d_2 {
    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void a(TabLayout.g tab) {
        Checks.checkParameterNotNull(tab, "tab");
    }

    /**
     * Moves the pager to page tab.d. Throws if the fragment's binding has been cleared.
     */
    @Override
    public final void b(TabLayout.g tab) {
        Checks.checkParameterNotNull(tab, "tab");
        BindingHolder binding = this.fragment.binding;
        Checks.checkNotNull(binding);
        ((ViewPager2) binding.viewPager).setCurrentItem(tab.d);
    }

    @Override
    public final void c(TabLayout.g tab) {
    }
}
