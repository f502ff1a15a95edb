/*
 * Shows a native ad inside a custom view when the stored premium flag reads false, with a shimmer
 * placeholder while the ad loads. Construction reads the flag, inflates the placeholder and starts
 * one ad request. Each delivered ad goes to onNativeAdLoaded, which inflates the ad layout, checks
 * its views and builds a binding. It then calls populateNativeAdView, which fills those views and
 * swaps them in for the placeholder. The widget keeps one ad in currentNativeAd, destroying the
 * old one when a new one arrives, and releaseAdResources lets an owner destroy the held ad.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.RemoteException
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ShimmerBinding
import databinding.UnifiedAdBinding

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError


import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository

import com.google.android.gms.ads.nativead.NativeAd

@AndroidEntryPoint
class NativeAdWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    Hilt_NativeAdWidget(context, attrs, defStyleAttr) {
    @Inject
    lateinit var dataStorePreferencesRepo: DataStorePreferencesRepository
    /**
     * The single ad kept alive. It is destroyed when a newer ad replaces it or when
     * releaseAdResources runs.
     */
    private var currentNativeAd: NativeAd? = null
    /**
     * Stays null when the flag is anything but false, because inflateLayout then never runs.
     * refreshAd and the listener reach it only through safe calls.
     */
    private var sampleAdShimmerLayoutBinding: ShimmerBinding? = null
    private var unifiedAdBinding: UnifiedAdBinding? = null
    private val TAG = "NativeAdWidget"
    init {
        // Only an explicit false enables ads. Both true and a null result leave the widget empty,
        // with no placeholder and no request.
        if (getPurchaseStatus() == false) {
            Log.e("NativeAdWidget", "Native ad init")
            // The placeholder must exist before refreshAd, which shows and starts it.
            inflateLayout()
            refreshAd()
        }
    }

    private fun inflateLayout() {
        // Inflated with no parent, so it is attached only by the addView below.
        val shimmerView = LayoutInflater.from(context).inflate(R.layout.sample_ad_shimmer_layout, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout root is not a ShimmerFrameLayout.
        val shimmerLayout = shimmerView as ShimmerFrameLayout
        sampleAdShimmerLayoutBinding = ShimmerBinding(shimmerLayout)
        // With no parent, rootView is the shimmer layout itself.
        addView(shimmerLayout.rootView)

    }

    private fun populateNativeAdView(nativeAd: NativeAd, binding: UnifiedAdBinding) {
        try {

            val adView: NativeAdView = binding.uniform
            // Asset views are registered on the NativeAdView before setNativeAd so the SDK can tie
            // clicks and impressions to them.
            adView.mediaView = binding.adMedia
            adView.headlineView = binding.headline
            adView.bodyView = binding.body
            adView.callToActionView = binding.callToAction
            adView.iconView = binding.icon


            binding.headline.text = nativeAd.headline


            nativeAd.mediaContent?.let { binding.adMedia.setMediaContent(it) }

            // A missing body, call to action or icon hides its view instead of leaving an empty
            // slot, and a present one is made visible.
            if (nativeAd.body == null) binding.body.visibility = View.GONE else {
                binding.body.visibility = View.VISIBLE
                binding.body.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) binding.callToAction.visibility =
                View.GONE else {
                binding.callToAction.visibility = View.VISIBLE
                binding.callToAction.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) binding.icon.visibility = View.GONE else {
                binding.icon.setImageDrawable(nativeAd.icon?.drawable)
                binding.icon.visibility = View.VISIBLE
            }
            // Called last, after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)

            // Removes the shimmer placeholder or an earlier ad. Because the item was inflated with
            // no parent, adView.rootView is the whole inflated item, not only the NativeAdView.
            removeAllViews()
            addView(adView.rootView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the placeholder and requests one native ad. The ad itself arrives through the
     * forNativeAd callback, while the listener only hides and stops the shimmer on success or
     * failure.
     */
    private fun refreshAd() {
        sampleAdShimmerLayoutBinding?.shimmerLayout?.apply {
            visibility = View.VISIBLE
        }
        // Start the shimmer animation unless it is already running
        sampleAdShimmerLayoutBinding?.shimmerLayout?.apply {
            startShimmer()
        }
        try {
            val context: Context = getContext()
            val admobAdUnitId = context.getString(R.string.admob_native_ad_id)
            val adListener: AdListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Yields text such as "domain: d, code: 3, message: m" for the toast.
                    val error = "domain: " + loadAdError.domain + ", code: " + loadAdError.code + ", message: " + loadAdError.message
                    Toast.makeText(
                        getContext(), "Failed to load native ad with error $error", Toast.LENGTH_SHORT
                    ).show()
                    // On failure nothing replaces the hidden placeholder, so the widget shows no
                    // content.
                    sampleAdShimmerLayoutBinding?.shimmerLayout?.apply {
                        visibility = View.GONE
                    }
                    sampleAdShimmerLayoutBinding?.shimmerLayout?.stopShimmer()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    sampleAdShimmerLayoutBinding?.shimmerLayout?.apply {
                        visibility = View.GONE
                    }
                    sampleAdShimmerLayoutBinding?.shimmerLayout?.stopShimmer()
                }
            }

            // Inside the lambda, this is the widget, so the callback updates this instance.
            val adLoader = AdLoader.Builder(context, admobAdUnitId)
                .forNativeAd { nativeAd: NativeAd -> onNativeAdLoaded(this, nativeAd) }
                .withAdListener(adListener).build()

            val adRequestBuilder = AdRequest.Builder()
            // The request carries no extra targeting.
            adLoader.loadAd(adRequestBuilder.build())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Works through view rather than this, and refreshAd always passes the widget itself.
     */
    private fun onNativeAdLoaded(view: NativeAdWidget, nativeAd: NativeAd) {
        // The previously held ad gets destroy(), the same call releaseAdResources makes, before
        // only the newest ad is kept.
        view.currentNativeAd?.destroy()
        view.currentNativeAd = nativeAd
        val itemView =
            LayoutInflater.from(view.context).inflate(R.layout.top_native_ad_list_item, null, false)
        // Look up every view the ad layout requires and report the first one that is missing
        var missingId = R.id.ad_app_icon
        val icon = ViewBindings.findChildViewById<ImageView>(itemView, R.id.ad_app_icon)
        if (icon != null) {
            missingId = R.id.ad_body
            val body = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_body)
            if (body != null) {
                missingId = R.id.ad_headline
                val headline = ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.ad_headline)
                if (headline != null) {
                    missingId = R.id.adLabel
                    // adLabel and nativAdCardView must exist but are not kept in the binding.
                    if (ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.adLabel) != null) {
                        missingId = R.id.ad_media
                        val adMedia = ViewBindings.findChildViewById<MediaView>(itemView, R.id.ad_media)
                        if (adMedia != null) {
                            missingId = R.id.nativAdCardView
                            if (ViewBindings.findChildViewById<MaterialCardView>(itemView, R.id.nativAdCardView) != null) {
                                missingId = R.id.tvActionBtnTitle
                                val callToAction = ViewBindings.findChildViewById<AppCompatButton>(itemView, R.id.tvActionBtnTitle)
                                if (callToAction != null) {
                                    missingId = R.id.uniform
                                    val uniform = ViewBindings.findChildViewById<NativeAdView>(itemView, R.id.uniform)
                                    if (uniform != null) {
                                        // Throws ClassCastException if the item root is not a
                                        // RelativeLayout.
                                        itemView as RelativeLayout
                                        val binding = UnifiedAdBinding(icon, body, headline, adMedia, callToAction, uniform)
                                        view.unifiedAdBinding = binding
                                        view.populateNativeAdView(nativeAd, binding)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    /**
     * runBlocking blocks the calling thread, here the constructor's, until the repository returns
     * the flag.
     */
    private fun getPurchaseStatus(): Boolean? {
        return runBlocking {
            dataStorePreferencesRepo.getBoolean("PREMIUM_USER_KEY")
        }
    }

    /**
     * Destroys and forgets the held ad. A repeated call only logs because the field is then null,
     * and the ad views stay attached.
     */
    fun releaseAdResources() {
        currentNativeAd?.destroy()
        currentNativeAd = null
        Log.e(TAG, "releaseAdResources: called")
    }
}
