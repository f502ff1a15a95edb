/*
 * Keeps the home screen in step with its ViewPager2. The refresh gesture is enabled only while the
 * pager is idle. Each page selection selects the matching tab, stores the position in the view
 * model, sets the toolbar title and fades the status bar colour. Positions 0 to 5 each map to a
 * title string and a pair of colours; any other position returns once it is stored, leaving title
 * and colours unchanged. Both callbacks read the fragment's binding and throw if it has been
 * cleared.
 */
package app.home.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import app.databinding.ToolbarBinding;


import viewholders.FragmentHomeBinding;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        HomeFragment homeFragment = this.fragment;
        // For example, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING gives idle false, so the
        // refresh layout stays disabled until the pager comes to rest.
        boolean idle = state == ViewPager2.SCROLL_STATE_IDLE;
        FragmentHomeBinding binding = homeFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.refreshLayout.setEnabled(idle);
    }

    @Override
    public final void onPageSelected(int position) {
        FragmentHomeBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        TabLayout tabLayout = binding.tabLayout;
        FragmentHomeBinding binding2 = this.fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // Keeps the tab strip in line with a page reached by swiping; the tab is looked up by the
        // same position on the same tab layout.
        tabLayout.selectTab(binding2.tabLayout.getTabAt(position), true);
        Log.e(this.fragment.logTag, "onPageSelected: position is :" + position);
        HomeFragment homeFragment = this.fragment;
        // setValue stores the value immediately, so the read below returns this position; a null
        // read would fail every check and return early.
        homeFragment.getViewModel().selectedTabPosition.setValue(Integer.valueOf(position));
        Integer value = homeFragment.getViewModel().selectedTabPosition.getValue();
        int firstColor;
        int secondColor;
        // The nested checks map the position to a title and two colours. For example, position 2
        // gives the docx title and the tab2 colour pair, while position 0 uses bg_items at both
        // ends, so its animation holds one colour.
        if (value == null || value.intValue() != 0) {
            if (value == null || value.intValue() != 1) {
                if (value == null || value.intValue() != 2) {
                    if (value == null || value.intValue() != 3) {
                        if (value == null || value.intValue() != 4) {
                            if (value == null || value.intValue() != 5) {
                                // Positions outside 0 to 5 stop here, with no title change and no
                                // colour animation.
                                return;
                            }
                            ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
                            if (toolbarBinding == null) {
                                // toolBarBinding must be set before any page is selected, or this
                                // throws.
                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                throw null;
                            }
                            toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_txt_reader));
                            firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab5_first_selected);
                            secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab5_second_selected);
                        } else {
                            ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
                            if (toolbarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                                throw null;
                            }
                            toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_ppt_reader));
                            firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab4_first_selected);
                            secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab4_second_selected);
                        }
                    } else {
                        ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
                        if (toolbarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                            throw null;
                        }
                        toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_xls_reader));
                        firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab3_first_selected);
                        secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab3_second_selected);
                    }
                } else {
                    ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
                    if (toolbarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                        throw null;
                    }
                    toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_docx_reader));
                    firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab2_first_selected);
                    secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab2_second_selected);
                }
            } else {
                ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
                toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_pdf_reader));
                firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab1_first_selected);
                secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.tab1_second_selected);
            }
        } else {
            ToolbarBinding toolbarBinding = homeFragment.toolBarBinding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
            toolbarBinding.titleText.setText(homeFragment.getString(R.string.tv_allfile_reader));
            firstColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.bg_items);
            secondColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.bg_items);
        }
        // requireActivity() here and requireContext() above throw if the fragment is detached when
        // the callback fires.
        Window window = homeFragment.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        // Animate the window colour from the first to the second tab colour
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), firstColor, secondColor);
        // Runs for 500 ms; StatusBarColorListener gets each interpolated colour along with the
        // window.
        animator.setDuration(500L);
        animator.addUpdateListener(new StatusBarColorListener(homeFragment, window));
        animator.start();
    }
}
