package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class TrustManagerHelper extends Platform {
    /**
     * Platform TLS extension support needs Android API 29 or newer.
     */
    public static final boolean SUPPORTS_TLS_EXTENSIONS = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public TrustManagerHelper() {
        // Order matters, because the first adapter that matches a socket wins. The platform
        // adapter, created only on API 29+, comes first, and listOfNotNull drops its null on older
        // releases.
        List adapters = CollectionsKt.listOfNotNull(new SocketAdapter[]{Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList arrayList = new ArrayList();
        // Adapters unsupported on this device are filtered out once here, so each lookup scans
        // only usable ones.
        for (Object obj : adapters) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The extensions constructor can reject a trust manager with IllegalArgumentException.
            // The basic cleaner, built from the root index, then takes over.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        CertificateChainCleaner chainCleaner = x509TrustManagerExtensions != null ? new AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions) : null;
        return chainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String str, List<Protocol> list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        Iterator it = this.providers.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((SocketAdapter) match).matchesSocket(socket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) match;
        // When no adapter claims the socket, TLS extensions are silently left unconfigured.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, str, list);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        return CleartextPolicy.isCleartextPermitted(NetworkSecurityPolicy.getInstance(), str);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Iterator it = this.providers.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((SocketAdapter) match).matchesSocket(socket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) match;
        // Null when no adapter matches the socket.
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }
}
