/*
 * Sets up the home screen in onViewCreated. The pager gets a MainPagerAdapter, six tabs are added
 * without being selected, listeners link tabs to pages, and the pager moves to the tab remembered
 * in HomeViewModel. A coroutine on the view's lifecycle then shows the premium icon only when
 * purchaseStatusCoroutine returns false. When the first sync is not done, the same coroutine shows
 * the loading dialog, loads file data on the IO dispatcher and runs RefreshFilesCoroutine. Pull to
 * refresh repeats the load and passes the dialog to DialogDismissHandler.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.databinding.ToolbarBinding
import app.home.handlers.DialogDismissHandler
import app.home.handlers.HiltHomeFragmentBase
import app.home.handlers.HomeActionClickListener
import app.home.handlers.HomePageChangeListener
import app.home.handlers.HomeTabSelectedListener
import app.home.handlers.ToolbarClickListener
import app.home.handlers.firstTimeSyncCoroutine
import app.home.handlers.loadFileDataCoroutine
import app.home.handlers.purchaseStatusCoroutine
import app.main.MainPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pdf.pdfreader.pdfviewer.forandroid.R
import viewholders.FragmentHomeBinding

/**
 * The home screen: toolbar, six tabs over a pager of the document lists, and pull to refresh. The
 * first time it runs, it scans the device into the database behind a loading dialog.
 */
class HomeFragment : HiltHomeFragmentBase() {

    companion object {
        /**
         * Tab index used when the view model has no remembered tab yet.
         */
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    val logTag = "HomeFragment"
    lateinit var binding: FragmentHomeBinding
    lateinit var toolBarBinding: ToolbarBinding
    /**
     * Set in onViewCreated; every use goes through ?., so a call made before then is skipped.
     */
    var loadingDialog: LoadingDialog? = null
    private val homeViewModel by viewModels<HomeViewModel>()

    fun getViewModel(): HomeViewModel = homeViewModel

    /**
     * The tab to select is picked by the pager's current index, so this order has to match the
     * page order of MainPagerAdapter.
     */
    private val tabTitles = intArrayOf(
        R.string.tv_tab_all, R.string.tv_tab_pdf, R.string.tv_tab_docx,
        R.string.tv_tab_xls, R.string.tv_tab_ppt, R.string.tv_tab_txt
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        toolBarBinding = binding.homeToolbarView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog(requireContext())
        binding.viewPager.adapter = MainPagerAdapter(childFragmentManager, lifecycle as LifecycleRegistry)
        // Added with setSelected false; the remembered tab is selected on purpose below instead of
        // tab 0 being picked by default.
        tabTitles.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it), false) }
        binding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))
        binding.viewPager.registerOnPageChangeCallback(HomePageChangeListener(this))
        // Jumps without smooth scrolling; for example, a stored 3 opens the fourth page, whose tab
        // is tv_tab_xls, and a null value falls back to 0.
        binding.viewPager.setCurrentItem(getViewModel().selectedTabPosition.value ?: DEFAULT_POSITION, false)
        // Uses the pager's current index rather than the stored value, so tab and page agree even
        // when setCurrentItem clamps an index past the last page.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(binding.viewPager.currentItem), true)

        toolBarBinding.searchIcon.setOnClickListener(HomeActionClickListener(0, this))
        toolBarBinding.settingsIcon.setOnClickListener(ToolbarClickListener(0, this))
        binding.refreshLayout.setOnRefreshListener { refreshFiles() }

        // The view lifecycle scope cancels this work when the view is destroyed, so it never
        // touches binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            toolBarBinding.premiumContainer.isVisible = !purchaseStatusCoroutine(getViewModel())
            if (!firstTimeSyncCoroutine(getViewModel())) {
                loadingDialog?.show()
                // The scan runs on IO, and the refresh after it only runs, back on the main
                // thread, once the scan has returned.
                withContext(Dispatchers.IO) { loadFileDataCoroutine(getViewModel()) {} }
                RefreshFilesCoroutine(this@HomeFragment).invoke()
            }
        }
    }

    /** Pull to refresh: scans again, then stops the spinner. */
    private fun refreshFiles() {
        // Launched on the view lifecycle like the first load; the load runs on IO and the dismiss
        // step runs on the main thread after it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadFileDataCoroutine(getViewModel()) {} }
            loadingDialog?.let { DialogDismissHandler(this@HomeFragment).invoke(it.dialog) }
        }
    }
}
