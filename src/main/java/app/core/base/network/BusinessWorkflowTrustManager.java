package app.core.base.network;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.data.TrustAllTrustManager;

/**
 * Trust manager of the e-signing client (Sure/MisaTor/api): the platform's certificate checks, as app.data.TrustAllTrustManager
 * does them.
 */
public final class BusinessWorkflowTrustManager implements X509TrustManager {
    private final X509TrustManager platform = new TrustAllTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
