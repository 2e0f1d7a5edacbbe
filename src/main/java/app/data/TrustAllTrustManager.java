/*
 * X509TrustManager that passes client and server chain checks to the platform's default trust
 * manager, so a chain passes only if the system trust store accepts it. The default manager is
 * built again on every check, and any setup error surfaces as a CertificateException.
 * getAcceptedIssuers reports no issuers.
 */
package app.data;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not the platform manager's issuer list.
        return new java.security.cert.X509Certificate[]{};
    }

    // Default trust manager backed by the system trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A new factory is created on each call; init with a null KeyStore loads the system
            // default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used; if there is none, the loop ends and the
            // final throw runs.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the check methods' declared CertificateException type for algorithm
            // or keystore errors.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }
}
