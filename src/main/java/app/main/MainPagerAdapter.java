/*
 * Supplies the six ViewPager2 pages. Each position maps to a fresh fragment for one file category,
 * and FragmentStateAdapter creates these fragments on demand and restores their state.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import allfiles.AllFilesFragment;
import app.docx.DocxFragment;
import app.files.PdfFragment;
import app.ppt.home.PptFragment;
import textfiles.TextFilesFragment;
import xls.XlsFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Must agree with the cases in createFragment, because ViewPager2 only requests positions 0
     * through PAGE_COUNT - 1.
     */
    public final int PAGE_COUNT = 6;

    @Override
    public final int getItemCount() {
        return this.PAGE_COUNT;
    }

    public MainPagerAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycleRegistry) {
        super(fragmentManager, lifecycleRegistry);
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new PdfFragment();
            case 2:
                return new DocxFragment();
            case 3:
                return new XlsFragment();
            case 4:
                return new PptFragment();
            case 5:
                return new TextFilesFragment();
            // Position 0, and any position outside 1 to 5, both produce the all-files page.
            default:
                return new AllFilesFragment();
        }
    }
}
