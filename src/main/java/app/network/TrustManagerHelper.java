package app.network;

import app.runtime.Checks;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.http.Protocol;

public final class TrustManagerHelper extends TlsPlatform {
    /**
     * Platform TLS extension support needs Android API 29 or newer.
     */
    public static final boolean SUPPORTS_TLS_EXTENSIONS = TlsPlatform.Environment.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public TrustManagerHelper() {
        // Order matters, because the first adapter that matches a socket wins. The platform
        // adapter, created only on API 29+, comes first, and listOfNotNull drops its null on older
        // releases.
        ArrayList adapters = pc.CollectionUtils.listOfNotNull(new be.SocketAdapter[]{TlsPlatform.Environment.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new be.PlatformSocketAdapter() : null, new be.DeferredSocketAdapter(be.AndroidSocketAdapter.FACTORY), new be.DeferredSocketAdapter(be.ConscryptSocketAdapter.FACTORY), new be.DeferredSocketAdapter(be.BouncyCastleSocketAdapter.FACTORY)});
        ArrayList arrayList = new ArrayList();
        // Adapters unsupported on this device are filtered out once here, so each lookup scans
        // only usable ones.
        for (Object obj : adapters) {
            if (((be.SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final certs.CertificateChainCleaner buildTrustManager(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // The extensions constructor can reject a trust manager with IllegalArgumentException.
            // The basic cleaner, built from the root index, then takes over.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        certs.CertificateChainCleaner chainCleaner = x509TrustManagerExtensions != null ? new be.AndroidCertificateChainCleaner(x509TrustManager, x509TrustManagerExtensions) : null;
        return chainCleaner == null ? new certs.BasicCertificateChainCleaner(createTrustRootIndex(x509TrustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String str, List<? extends Protocol> list) {
        Checks.checkParameterNotNull(list, "protocols");
        Iterator it = this.providers.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (((be.SocketAdapter) match).matchesSocket(socket)) {
                break;
            }
        }
        be.SocketAdapter adapter = (be.SocketAdapter) match;
        // When no adapter claims the socket, TLS extensions are silently left unconfigured.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, str, list);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextAllowed(String str) {
        Checks.checkParameterNotNull(str, "hostname");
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
            if (((be.SocketAdapter) match).matchesSocket(socket)) {
                break;
            }
        }
        be.SocketAdapter adapter = (be.SocketAdapter) match;
        // Null when no adapter matches the socket.
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }
}
