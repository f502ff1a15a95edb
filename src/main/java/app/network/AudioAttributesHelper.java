/*
 * Static helper that sets the allowed capture policy on an audio attributes builder.
 */
package app.network;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
