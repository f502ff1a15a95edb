/*
 * Groups the native-ad views in a plain holder with no lookup logic of its own, so whoever
 * constructs it decides which view fills each field.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the native ad layout top_native_ad_list_item that NativeAdWidget fills; the widget looks
 * them up itself and hands them in.
 */
public final class UnifiedAdBinding {
    public final ImageView icon;

    public final MaterialTextView body;

    public final MaterialTextView headline;

    /**
     * MediaView is the Mobile Ads SDK view that shows the ad's image or video.
     */
    public final MediaView adMedia;

    public final AppCompatButton callToAction;

    /**
     * The NativeAdView itself, as distinct from the content views held in the other fields.
     */
    public final NativeAdView uniform;

    public UnifiedAdBinding(ImageView icon, MaterialTextView body, MaterialTextView headline, MediaView adMedia,
            AppCompatButton callToAction, NativeAdView uniform) {
        this.icon = icon;
        this.body = body;
        this.headline = headline;
        this.adMedia = adMedia;
        this.callToAction = callToAction;
        this.uniform = uniform;
    }
}
