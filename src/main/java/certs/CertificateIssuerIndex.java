/*
 * Indexes CA certificates by subject name so that, given a certificate, the CA whose key signed it
 * can be found. The constructor groups the certificates into insertion-ordered sets keyed by
 * subject principal. findByIssuerAndSignature narrows the search to the set matching the
 * certificate's issuer, then tries each key in turn. Equality and hash code rest on that map
 * alone, so two indexes holding equal maps compare equal.
 */
package certs;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIssuerIndex implements TrustRootIndex {
    /**
     * Each subject maps to a set, so two distinct CA certificates with the same subject both stay
     * as candidates, while equal certificates collapse into one entry.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuers;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> subjectToCaCerts = new LinkedHashMap<>();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate caCert = caCerts[i];
            i++;
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Set<X509Certificate> set = subjectToCaCerts.get(subject);
            // The first certificate for a subject creates its set and later ones join it, so order
            // within a set follows argument order.
            if (set == null) {
                set = new LinkedHashSet<>();
                subjectToCaCerts.put(subject, set);
            }
            set.add(caCert);
        }
        this.issuers = subjectToCaCerts;
    }

    // Returns the CA certificate whose public key verifies the given certificate, or null.
    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        // The issuer name only narrows the candidates, because a name alone does not prove which
        // key signed, hence the verify loop below.
        Set<X509Certificate> set = this.issuers.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : set) {
            boolean verified = false;
            try {
                // verify throws on a signature mismatch or any other failure, and every exception
                // counts as not this candidate, so the first candidate in insertion order whose
                // key verifies is returned.
                cert.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception unused) {
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CertificateIssuerIndex) {
            return Intrinsics.areEqual(((CertificateIssuerIndex) other).issuers, this.issuers);
        }
        return other == this;
    }

    @Override
    public int hashCode() {
        // Hashes the same map that equals compares, which keeps the two consistent.
        return this.issuers.hashCode();
    }
}
