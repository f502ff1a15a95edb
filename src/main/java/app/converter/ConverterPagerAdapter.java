/*
 * Supplies the two pages of a ViewPager2: position 0 is the converter tools page and position 1 is
 * the list of converted files.
 */
package app.converter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.converter.tasks.ConverterToolsFragment;
import filelist.ConvertedFilesFragment;

public final class ConverterPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases createFragment handles, because ViewPager2 asks only for positions
     * below this count.
     */
    public final int pageCount = 2;

    public ConverterPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call returns a fresh fragment, since FragmentStateAdapter calls this whenever a
        // page needs one. Any other position falls back to the tools page.
        switch (position) {
            case 0:
                return new ConverterToolsFragment();
            case 1:
                return new ConvertedFilesFragment();
            default:
                return new ConverterToolsFragment();
        }
    }
}
