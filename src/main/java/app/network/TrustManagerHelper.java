/*
 * OkHttp Platform for Android that hands TLS socket work to socket adapters. The constructor
 * builds candidate adapters and keeps only those reporting support: a platform adapter on API 29
 * and later, plus deferred Play-provider, Conscrypt and BouncyCastle adapters.
 * configureTlsExtensions and getSelectedProtocol each pick the first kept adapter whose
 * matchesSocket accepts the socket. Certificate chain cleaning and cleartext decisions go to
 * Android platform APIs instead.
 */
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
     * True only on Android at API 29 or later, the same test the constructor uses to decide
     * whether to include the Android 10 adapter.
     */
    public static final boolean SUPPORTS_TLS_EXTENSIONS = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList socketAdapters;

    public TrustManagerHelper() {
        // listOfNotNull drops the null slot below API 29, so the list holds three or four
        // candidates in priority order.
        List adapters = CollectionsKt.listOfNotNull(new SocketAdapter[]{Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()), new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList supportedAdapters = new ArrayList();
        // Filtering once here means unsupported providers are never consulted per socket. Order is
        // kept, so earlier adapters win when several match.
        for (Object adapter : adapters) {
            if (((SocketAdapter) adapter).isSupported()) {
                supportedAdapters.add(adapter);
            }
        }
        this.socketAdapters = supportedAdapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions;
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for trust
        // managers it cannot wrap. That case falls through to a basic cleaner built from the trust
        // manager's root index.
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            trustManagerExtensions = null;
        }
        CertificateChainCleaner chainCleaner = trustManagerExtensions != null ? new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions) : null;
        return chainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.socketAdapters.iterator();
        Object match;
        // Linear search for the first adapter that matches the socket; match ends as null when
        // none do.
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
        // When no adapter matches, the socket is left as it is and no TLS extensions are set on
        // it.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Defers to the platform's per-host network security configuration.
        return CleartextPolicy.isCleartextPermitted(NetworkSecurityPolicy.getInstance(), hostname);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Iterator it = this.socketAdapters.iterator();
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
        // A null result means no adapter matched, so no negotiated protocol is reported.
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }
}
