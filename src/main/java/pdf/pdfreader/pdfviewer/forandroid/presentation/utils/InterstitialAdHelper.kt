/*
 * Holds at most one loaded interstitial in interstitialAd: the constructor starts a load, and
 * showAd takes the ad out, shows it, and on either close or a failure to show runs the caller's
 * continuation and starts the next load. The premium flag is read synchronously from the
 * preferences store before each load and each show, so a user who becomes premium gets no further
 * ads. destroy only drops the held reference.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.runBlocking
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository

/**
 * The file lists' interstitial ad (built by MainFragment). showAd shows a loaded ad and runs afterAd
 * once it closes; with no ad loaded, or for a premium user ("PREMIUM_USER_KEY"), afterAd runs at
 * once. One ad is held and used once; the next is loaded after it is shown.
 */
class InterstitialAdHelper(
    private val activity: Activity,
    private val adUnitId: String,
    private val dataStorePreferencesRepository: DataStorePreferencesRepository?,
) {
    private val tag = "InterstitialAdHelper"
    private var interstitialAd: InterstitialAd? = null

    init {
        loadAd()
    }

    /**
     * runBlocking holds the calling thread until the stored flag is read; a null repository counts
     * as not premium.
     */
    private fun isPremium(): Boolean =
        runBlocking { dataStorePreferencesRepository?.getBoolean("PREMIUM_USER_KEY") ?: false }

    private fun loadAd() {
        if (isPremium()) return
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(tag, error.message)
                interstitialAd = null
            }
        })
    }

    fun showAd(afterAd: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || isPremium()) {
            afterAd()
            return
        }
        // Cleared before showing, so a second showAd while this ad is on screen finds no ad and
        // runs its afterAd at once instead of showing this one again.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                afterAd()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                afterAd()
                loadAd()
            }
        })
        ad.show(activity)
    }

    fun destroy() {
        interstitialAd = null
    }
}
