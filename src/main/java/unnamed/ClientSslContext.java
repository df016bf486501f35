/*
 * Builds a client-side Netty TLS context on the JDK engine from any mix of trust certificates,
 * trust and key manager factories, a key chain with its private key, an optional security
 * provider, cipher settings, application-protocol settings and session cache limits. The
 * convenience constructors turn PEM files into certificate arrays and keys, and turn protocol
 * lists or negotiators into an ApplicationProtocolConfig. They then funnel into the constructors
 * that call createSslContext and hand the resulting SSLContext to JdkSslContext as a client. Files
 * are read while constructor arguments are evaluated, so a bad file stops construction before any
 * SSLContext exists.
 */
package unnamed;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.JdkSslContext;

import java.io.File;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManagerFactory;

/** @deprecated */
@Deprecated
public final class ClientSslContext extends JdkSslContext {
    /**
     * Certificates given directly win over a passed factory: trust certificates become a fresh
     * trust manager factory, and key certificates with their key and password become a fresh key
     * manager factory. A TLS SSLContext comes from the given provider, or from the installed
     * providers when provider is null. It is initialised with whatever managers exist, where null
     * means the JDK default managers and default randomness. Only a positive cache size or timeout
     * is applied to the client session context; zero or a negative value keeps the JDK defaults.
     */
    private static SSLContext createSslContext(Provider provider, X509Certificate[] trustCertificates, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertificates, PrivateKey privateKey, String keyPassword, KeyManagerFactory keyManagerFactory, long sessionCacheSize, long sessionTimeout) throws SSLException {
        try {
            if (trustCertificates != null) {
                trustManagerFactory = buildTrustManagerFactory(trustCertificates, trustManagerFactory, null);
            }
            if (keyCertificates != null) {
                keyManagerFactory = buildKeyManagerFactory(keyCertificates, null, privateKey, keyPassword, keyManagerFactory, null);
            }
            SSLContext instance = provider == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", provider);
            instance.init(keyManagerFactory == null ? null : keyManagerFactory.getKeyManagers(), trustManagerFactory == null ? null : trustManagerFactory.getTrustManagers(), null);
            SSLSessionContext clientSessionContext = instance.getClientSessionContext();
            if (sessionCacheSize > 0) {
                // The long is clamped before the int cast so a huge value saturates instead of
                // wrapping: 5,000,000,000 becomes 2,147,483,647, while 500 stays 500.
                clientSessionContext.setSessionCacheSize((int) Math.min(sessionCacheSize, 2147483647L));
            }
            if (sessionTimeout > 0) {
                // Same clamp for the timeout, which SSLSessionContext takes in seconds.
                clientSessionContext.setSessionTimeout((int) Math.min(sessionTimeout, 2147483647L));
            }
            return instance;
        } catch (Exception e) {
            // An SSLException from the factory builders keeps its own message; any other failure,
            // such as a missing TLS algorithm or a key store error, is wrapped with the fixed
            // message.
            if (e instanceof SSLException) {
                throw ((SSLException) e);
            }
            throw new SSLException("failed to initialize the client-side SSL context", e);
        }
    }

    /**
     * The certificates of a PEM file, or null when file is null; a file that cannot be read
     * fails as SSLException.
     */
    private static X509Certificate[] toX509CertificatesInternal(File file) throws SSLException {
        try {
            return toX509Certificates(file);
        } catch (CertificateException e) {
            throw new SSLException(e);
        }
    }

    /**
     * Any failure while reading the key file or applying the password is wrapped as SSLException,
     * not only certificate errors.
     */
    private static PrivateKey toPrivateKeyInternal(File keyFile, String keyPassword) throws SSLException {
        try {
            return toPrivateKey(keyFile, keyPassword);
        } catch (Exception e) {
            throw new SSLException(e);
        }
    }

    /**
     * No negotiation when nextProtocols is null, else NPN and ALPN over those protocols.
     */
    private static ApplicationProtocolConfig toApplicationProtocolConfig(Iterable<String> nextProtocols) {
        if (nextProtocols == null) {
            return ApplicationProtocolConfig.DISABLED;
        }
        // When selection finds no common protocol, the client falls back to the last protocol of
        // its own list, and a protocol the server picks is accepted even if it was not offered.
        return new ApplicationProtocolConfig(ApplicationProtocolConfig.Protocol.NPN_AND_ALPN,
                ApplicationProtocolConfig.SelectorFailureBehavior.CHOOSE_MY_LAST_PROTOCOL,
                ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT, nextProtocols);
    }

    /**
     * The settings JdkSslContext builds its negotiator from (it takes no negotiator from outside
     * its package): none for a negotiator that offers no protocol, as DefaultApplicationProtocol,
     * else ALPN over the negotiator's protocols.
     */
    private static ApplicationProtocolConfig toApplicationProtocolConfig(ApplicationProtocol applicationProtocol) {
        List<String> protocols = applicationProtocol == null ? null : applicationProtocol.protocols();
        if (protocols == null || protocols.isEmpty()) {
            return ApplicationProtocolConfig.DISABLED;
        }
        // Here a failed match means nothing is advertised, instead of falling back to a protocol
        // of the client's own list.
        return new ApplicationProtocolConfig(ApplicationProtocolConfig.Protocol.ALPN,
                ApplicationProtocolConfig.SelectorFailureBehavior.NO_ADVERTISE,
                ApplicationProtocolConfig.SelectedListenerFailureBehavior.ACCEPT, protocols);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext() throws SSLException {
        this(null, null);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file) throws SSLException {
        this(file, null);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(TrustManagerFactory trustManagerFactory) throws SSLException {
        this(null, trustManagerFactory);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory) throws SSLException {
        // Defaults: no cipher list, the default cipher filter and negotiator, and zero cache size
        // and timeout, which createSslContext treats as keeping the JDK defaults.
        this(file, trustManagerFactory, (Iterable<String>) null, DefaultCipherFilter.INSTANCE, DefaultApplicationProtocol.INSTANCE, 0L, 0L);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, Iterable<String> nextProtocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // The protocol list is converted first, then the ApplicationProtocolConfig overload is
        // used, which passes no provider and no key material.
        this(file, trustManagerFactory, iterable, DefaultCipherFilter.INSTANCE, toApplicationProtocolConfig(nextProtocols), sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Only trust certificates may come from the file; the key chain, key, password, key
        // factory and enabled-protocol array stay null, so only the JDK default key managers
        // apply.
        this(null, toX509CertificatesInternal(file), trustManagerFactory, null, null, null, null, iterable, cipherFilter, applicationProtocolConfig, null, sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Same as the provider constructor below, with a null provider meaning the installed
        // default TLS implementation.
        this(null, file, trustManagerFactory, iterable, cipherFilter, applicationProtocol, sessionCacheSize, sessionTimeout);
    }

    /**
     * Trust-only client context: the file, if any, supplies trust certificates, no key material is
     * passed, and the negotiator becomes ALPN settings. The true argument marks the JdkSslContext
     * as client side, ClientAuth.NONE requests no client authentication, and the null protocol
     * array leaves the enabled protocols to JdkSslContext.
     */
    public ClientSslContext(Provider provider, File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        super(createSslContext(provider, toX509CertificatesInternal(file), trustManagerFactory, null, null, null, null, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, toApplicationProtocolConfig(applicationProtocol), ClientAuth.NONE, null, false);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Java evaluates arguments left to right, so the trust file is read before the key chain
        // and key files, and the first one that fails stops construction with SSLException.
        this(null, toX509CertificatesInternal(file), trustManagerFactory, toX509CertificatesInternal(keyCertChainFile), toPrivateKeyInternal(keyFile, keyPassword), keyPassword, keyManagerFactory, iterable, cipherFilter, applicationProtocolConfig, null, sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Unlike the overload above, this one converts a negotiator instead of taking a ready
        // ApplicationProtocolConfig, always uses the installed default TLS implementation, and
        // passes no explicit protocol array.
        super(createSslContext(null, toX509CertificatesInternal(file), trustManagerFactory, toX509CertificatesInternal(keyCertChainFile), toPrivateKeyInternal(keyFile, keyPassword), keyPassword, keyManagerFactory, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, toApplicationProtocolConfig(applicationProtocol), ClientAuth.NONE, null, false);
    }

    /**
     * Most general form: everything arrives already parsed, and protocols, when not null, is
     * handed to JdkSslContext as the TLS protocol versions to enable.
     */
    public ClientSslContext(Provider provider, X509Certificate[] trustCertificates, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertificates, PrivateKey privateKey, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, String[] protocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
        super(createSslContext(provider, trustCertificates, trustManagerFactory, keyCertificates, privateKey, keyPassword, keyManagerFactory, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, applicationProtocolConfig, ClientAuth.NONE, protocols, false);
    }
}
