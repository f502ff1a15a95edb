/*
 * Shows the privacy policy page in a WebView when the device reports a network that is connected
 * or connecting, and otherwise shows a non-cancelable alert through AlertHelper. The binding is
 * inflated in onCreateView and wired up in onViewCreated. onViewCreated sets up the toolbar first
 * and then takes either the online or the offline path. The helper is kept in a field so that
 * onDestroyView can dismiss any alert that is still open.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import common.AlertCallback
import app.main2.MainFragment as BaseFragment
import common.PrivacyWebViewClient

import pdf.pdfreader.pdfviewer.forandroid.databinding.FragmentPrivacyWebviewBinding
import app.databinding.ToolbarBinding

import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper

class PrivacyWebViewFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view exists.
     */
    private lateinit var binding: FragmentPrivacyWebviewBinding
    private lateinit var toolBarBinding: ToolbarBinding
    /**
     * Shown while the online path loads the page and hidden on the offline path; it is not
     * private, so any code holding the fragment can reach it.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Stays null on the online path, because only the offline branch creates a helper, so it is
     * always read through safe calls.
     */
    private var alertHelper: AlertHelper? = null

    /**
     * Dismissing here keeps the offline dialog from staying on screen after the fragment's view is
     * torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertHelper?.dismissAlert()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolBarBinding = binding.homeToolbarView
        progressBar = binding.progressBar

        toolBarBinding.apply {
            backContainer.setVisibility(View.VISIBLE)
            // If dispatching back throws, the handler falls back to nav with the privacy and
            // settings destination IDs.
            backContainer.setOnClickListener {
                try {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                    nav(R.id.privacyWebViewFragment, R.id.settingsFragment)
                }
            }
            titleText.setText(getString(R.string.tv_privacy_policy))
            titleText.setVisibility(View.VISIBLE)
            premiumContainer.setVisibility(View.GONE)
            searchIcon.setVisibility(View.GONE)
        }

        binding.webView.apply {
            var context: Context

            // requireContext throws when the fragment is not attached; in that case the method
            // returns early and the WebView stays empty.
            try {
                context = requireContext()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // Any failure while reading network state counts as offline, and a null active network
            // also gives false.
            var isOnline =
                try {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo?.isConnectedOrConnecting == true
                } catch (e: Exception) {
                    false
                }

            if (isOnline) {
                // Internet connection is available
                //Enabling java script
                try {
                    // An exception anywhere in this setup is only printed, which leaves the
                    // progress bar visible.
                    settings.javaScriptEnabled = true
                    progressBar.setVisibility(View.VISIBLE)
                    //Loading privacy URl
                    loadUrl(getString(R.string.privacy_policy_url))
                    //Setting web view client
                    webViewClient = PrivacyWebViewClient(this@PrivacyWebViewFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Internet connection is not available
                //Handle no Internet Condtion
                try {
                    progressBar.setVisibility(View.GONE)
                    // With isCancelable false, back presses and outside touches cannot close the
                    // alert, so it is left to the OK button's AlertCallback.
                    alertHelper = AlertHelper(requireContext())
                    alertHelper?.showAlert(
                        getString(R.string.tv_opps),
                        getString(R.string.no_internet_msg),
                        getString(R.string.tv_ok),
                        isCancelable = false,
                        positiveBtnEvent = AlertCallback(this@PrivacyWebViewFragment)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
