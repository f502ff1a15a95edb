/*
 * Reports whether the device has an active network of a common kind, through a single stateless
 * instance. On API 23 and later it inspects the active network's transports. Below that it falls
 * back to the type of the active network's NetworkInfo. A missing ConnectivityManager or no active
 * network always yields false.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class InternetConnectivity {

    /**
     * The constructor is private, so this is the only instance, and it holds no fields.
     */
    public static final InternetConnectivity INSTANCE = new InternetConnectivity();
    private InternetConnectivity() {
    }
    public final boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork and getNetworkCapabilities exist only from API 23 (M), hence the split
        // by SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Only the transport is checked: Wi-Fi, cellular or Ethernet gives true, and an
                // active network with none of these, such as Bluetooth alone, gives false.
                return networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
            return false;
        } else {
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // This older path accepts only the WIFI and MOBILE types, so an Ethernet
                // connection here counts as unavailable, unlike the newer path.
                return activeNetworkInfo != null && (
                        activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                                activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
            }
            return false;
        }
    }
}
