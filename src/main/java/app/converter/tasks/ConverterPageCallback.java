/*
 * Reacts to page changes in the converter pager. It moves the tab strip to the selected page, sets
 * the toolbar title for that page, and runs a half-second color animation whose frames go to
 * ToolbarColorAnimator with the activity window. Only pages 0 and 1 get a title and color; any
 * other position selects its tab and stops. Both the tab binding and the toolbar binding must
 * exist, so the callback only works while the fragment's view is alive.
 */
package app.converter.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;
import app.databinding.MainTabsBinding;
import app.databinding.ToolbarBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterFragment;

public final class ConverterPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ConverterFragment fragment;

    public ConverterPageCallback(ConverterFragment converterFragment) {
        super();
        this.fragment = converterFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        MainTabsBinding mainTabsBinding = this.fragment.binding;
        Intrinsics.checkNotNull(mainTabsBinding);
        TabLayout tabLayout = mainTabsBinding.tabLayout;
        MainTabsBinding mainTabsBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(mainTabsBinding2);
        // Selecting the tab fires ConverterTabListener, which sets the pager to this same
        // position.
        tabLayout.selectTab(mainTabsBinding2.tabLayout.getTabAt(position), true);
        Log.e(this.fragment.logTag, "onPageSelected: position is :" + position);
        Context context;
        int fromColor;
        int toColorRes;
        ConverterFragment converterFragment = this.fragment;
        // Page 0 is the tools page, with title tv_tools and color bg_items; that is the status bar
        // color ConverterToolsFragment sets. Page 1 uses tv_converted_files and
        // tab1_first_selected.
        if (position != 0) {
            if (position == 1) {
                ToolbarBinding toolbarBinding = converterFragment.toolBarBinding;
                if (toolbarBinding != null) {
                    toolbarBinding.titleText.setText(converterFragment.requireActivity().getString(R.string.tv_converted_files));
                    fromColor = ContextCompat.getColor(converterFragment.requireContext(), R.color.tab1_first_selected);
                    context = converterFragment.requireContext();
                    toColorRes = R.color.tab1_first_selected;
                } else {
                    // An unset toolBarBinding ends the callback with
                    // UninitializedPropertyAccessException before any animation starts.
                    Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                    throw null;
                }
            } else {
                return;
            }
        } else {
            ToolbarBinding toolbarBinding2 = converterFragment.toolBarBinding;
            if (toolbarBinding2 != null) {
                toolbarBinding2.titleText.setText(converterFragment.requireActivity().getString(R.string.tv_tools));
                fromColor = ContextCompat.getColor(converterFragment.requireContext(), R.color.bg_items);
                context = converterFragment.requireContext();
                toColorRes = R.color.bg_items;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
                throw null;
            }
        }
        int toColor = ContextCompat.getColor(context, toColorRes);
        Window window = converterFragment.requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        // ArgbEvaluator blends the alpha, red, green and blue channels separately from fromColor
        // to toColor across the 500 ms run. Every frame's value goes to ToolbarColorAnimator,
        // together with the window captured above.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(fromColor), Integer.valueOf(toColor));
        colorAnimation.setDuration(500L);
        colorAnimation.addUpdateListener(new ToolbarColorAnimator(converterFragment, window));
        colorAnimation.start();
    }
}
