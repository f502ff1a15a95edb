/*
 * OkHttp interceptor that checks for a usable network before each request and throws
 * NoInternetException instead of letting the request go out. isNetworkAvailable uses the
 * NetworkCapabilities API on Android 6.0 (API 23) and above, and the older NetworkInfo API below
 * that.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.NoInternetException;

public final class NetworkConnectionInterceptor implements Interceptor {
    private final Context context;

    public NetworkConnectionInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the active network's transport is Wi-Fi, cellular or, on API 23 and
     * above, Ethernet. A null context, a missing ConnectivityManager or no active network all give
     * false. It looks only at the transport type, not at whether the network actually reaches the
     * internet.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) (context != null ? context.getSystemService(Context.CONNECTIVITY_SERVICE) : null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
                return false;
            }

            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // Null capabilities leave result false.
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    result = true;
                }
            }
        } else {
            if (connectivityManager == null) {
                return false;
            }

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                // Below API 23 only TYPE_WIFI and TYPE_MOBILE count, so Ethernet gives false
                // there.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                        || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!this.isNetworkAvailable(this.context))
            throw new NoInternetException("Make sure you have an active data connection");
        return chain.proceed(chain.request());
    }
}
