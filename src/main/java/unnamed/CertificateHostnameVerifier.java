/*
 * Host-name check for TLS sessions: it takes the first peer certificate, logs its subject, and
 * hands it to HostnameMatcher.check. It returns true unless an SSLException is raised along the
 * way, which is logged and turned into false.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * Checks the host name against the first peer certificate of the session.
 */
public class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostName, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer is unverified, so that case also ends in false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            HttpsLog.info("", "verify: certificate is : " + cert.getSubjectDN()
                    .getName());
            HostnameMatcher.check(hostName, cert, true);
            return true;
        } catch (SSLException e) {
            HttpsLog.error("", "SSLException : " + e.getMessage());
            return false;

        }
    }
}
