package app.converter.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import app.databinding.MainTabsBinding;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment;

/**
 * Keeps the pager in step when a tab is chosen. Only onTabSelected does any work, and
 * onTabReselected just checks the tab.
 */
public final class ConverterTabListener implements TabLayout.OnTabSelectedListener {
    public final ConverterFragment fragment;

    public ConverterTabListener(ConverterFragment converterFragment) {
        this.fragment = converterFragment;
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MainTabsBinding binding = this.fragment.binding;
        // This throws if the fragment's binding is already gone when a tab is selected.
        Intrinsics.checkNotNull(binding);
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
