/* Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardItem (see StandInAds). */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
