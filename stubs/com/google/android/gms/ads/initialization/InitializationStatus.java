/* Stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus (see StandInAds): no adapters. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
