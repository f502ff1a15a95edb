/*
 * Builds the converter screen by hand. onCreateView inflates the layout and puts the toolbar and
 * tab bindings together from views looked up by id. onViewCreated then fills in the toolbar,
 * attaches the pager adapter and adds the two tabs. ConverterTabListener reacts to tab selection
 * and ConverterPageCallback to page changes, and both are given this fragment.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.converter.ConverterPagerAdapter;
import app.converter.tasks.ConverterPageCallback;
import app.converter.tasks.ConverterTabListener;
import app.converter.tasks.FragmentClickListener;
import app.converter.tasks.HiltFragmentBase;
import app.databinding.MainTabsBinding;
import app.databinding.ToolbarBinding;
import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * The converter screen of the bottom navigation: a toolbar and two tabs over a pager, the
 * conversion tools (page 0) and the converted files (page 1).
 */
public final class ConverterFragment extends HiltFragmentBase {
    public final String logTag = "ConverterFragment";
    public MainTabsBinding binding;
    public ToolbarBinding toolBarBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_converter, container, false);
        // Unlike the generated bind() methods, these lookups are not checked, so the layout must
        // contain home_toolbar_view, tabLayout and viewPager.
        toolBarBinding = ToolbarBinding.bind(root.findViewById(R.id.home_toolbar_view));
        binding = new MainTabsBinding(root, toolBarBinding, root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolBarBinding.titleText.setText(getString(R.string.tv_tools));
        toolBarBinding.premiumContainer.setVisibility(View.VISIBLE);
        toolBarBinding.premiumContainer.setOnClickListener(new FragmentClickListener(this, 0));
        toolBarBinding.searchIcon.setVisibility(View.GONE);

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;
        // The adapter gets the child fragment manager and this fragment's lifecycle rather than
        // the activity's, so any fragments it adds through that manager are nested in this
        // fragment.
        viewPager.setAdapter(new ConverterPagerAdapter(getChildFragmentManager(), getLifecycle()));
        // Tabs are added in page order, tools first and converted files second, so a tab index and
        // a page index name the same screen.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tv_tools));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tv_converted_files));
        tabLayout.addOnTabSelectedListener(new ConverterTabListener(this));
        viewPager.registerOnPageChangeCallback(new ConverterPageCallback(this));
    }
}
