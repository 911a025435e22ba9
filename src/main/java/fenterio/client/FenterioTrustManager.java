/*
 * Builds the trust manager used for the TLS connection to the payment host. Server certificates
 * must pass the platform's default trust manager and then have a subject name containing the
 * configured certificate name; client certificates are checked only for being within their
 * validity dates. The configuration is held from construction and read on every server check.
 */
package fenterio.client;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.util.logging.Logger;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FenterioTrustManager {

    /**
     * Read in checkServerTrusted for the certificate name, so it must be set before a handshake
     * reaches that check.
     */
    public FenterioConfiguration config = null;

    public FenterioTrustManager(FenterioConfiguration config)
    {
        this.config = config;
    }

    /**
     * Asks the default-algorithm factory, initialized with a null key store, which in JSSE means
     * the platform's default trust store, for its managers and returns the first X509 one. A new
     * factory is built on every call, so each server check repeats this lookup; any security
     * failure is rethrown as CertificateException so the caller sees one checked type.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (final TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public TrustManager[] getTrustManagers() {
        return new TrustManager[] {
                new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateExpiredException, CertificateNotYetValidException {
                        // The loop runs once, checking only chain[0], the peer's own certificate;
                        // an empty chain makes chain[0] throw ArrayIndexOutOfBoundsException.
                        for (int i = 0; i < 1; i++) {
                            chain[i].checkValidity();
                        }

                    }
                    @Override
                    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
                        // Runs first, so a chain the platform rejects throws here and the name
                        // check below is never reached.
                        platformTrustManager().checkServerTrusted(chain, authType);
                        if (chain != null) {
                            boolean isTrust = true;
                            String subjectName = "";
                            for (int i = 0; i < 1; i++) {
                                subjectName = chain[i].getSubjectDN().getName();
                                String lowerCaseSubjectName = subjectName.toLowerCase(Locale.ROOT);

                                // A case-insensitive substring match against the configured
                                // certificate name, tried on the server's own certificate only
                                // (an issuer's name proves nothing about the server). Example: the
                                // name "gateway" matches the subject "CN=Payment GATEWAY".
                                isTrust = lowerCaseSubjectName.contains(config.getCertificateName().toLowerCase(Locale.ROOT));
                                if (isTrust) {
                                    return;
                                }
                                subjectName = "$certNames$name ";
                            }

                            // Reached only when the server's certificate did not match the name. The
                            // exception thrown next has no message, so the log line is the only
                            // record of the rejection.
                            Logger.INSTANCE.log(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity(),
                                    FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext(),
                                    subjectName + ". Certificates not trusted",
                                    null,
                                    false,
                                    false);
                            // Thrown after the log line when the name did not match, which fails
                            // the handshake.
                            throw new CertificateException();
                        }
                    }
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                }
        };
    }
}
