/*
 * Static helper that asks the platform network security policy whether plaintext traffic to a host
 * is permitted.
 */
package app.network;

import android.security.NetworkSecurityPolicy;

public final class CleartextPolicy {
    public static boolean isCleartextPermitted(NetworkSecurityPolicy networkSecurityPolicy, String hostname) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(hostname);
    }
}
