/* Stand-in for AdMob's com.google.android.gms.ads.MediaContent (see StandInAds). */
package com.google.android.gms.ads;

public interface MediaContent {
}
