/* Stand-in for AdMob's com.google.android.gms.ads.AdRequest (see StandInAds): carries nothing. */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
