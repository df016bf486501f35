package unnamed;

import io.netty.handler.ssl.ApplicationProtocolConfig;
import io.netty.handler.ssl.ClientAuth;

import java.io.File;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.TrustManagerFactory;

/** @deprecated */
@Deprecated
public final class ClientSslContext extends o73 {
    /**
     * Certificate arrays, when given, replace the matching factory argument. A factory left null
     * reaches init as null, so the provider defaults apply.
     */
    private static SSLContext createSslContext(Provider provider, X509Certificate[] trustCertificates, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertificates, PrivateKey privateKey, String keyPassword, KeyManagerFactory keyManagerFactory, long sessionCacheSize, long sessionTimeout) throws SSLException {
        try {
            if (trustCertificates != null) {
                trustManagerFactory = w83.f(trustCertificates, trustManagerFactory);
            }
            if (keyCertificates != null) {
                keyManagerFactory = w83.c(keyCertificates, privateKey, keyPassword, keyManagerFactory);
            }
            SSLContext instance = provider == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", provider);
            // A null SecureRandom lets SSLContext choose its default source.
            instance.init(keyManagerFactory == null ? null : keyManagerFactory.getKeyManagers(), trustManagerFactory == null ? null : trustManagerFactory.getTrustManagers(), null);
            SSLSessionContext clientSessionContext = instance.getClientSessionContext();
            if (sessionCacheSize > 0) {
                // Values are clamped rather than cast, e.g. 5,000,000,000 becomes 2,147,483,647
                // instead of wrapping. Zero or a negative value keeps the defaults.
                clientSessionContext.setSessionCacheSize((int) Math.min(sessionCacheSize, 2147483647L));
            }
            if (sessionTimeout > 0) {
                clientSessionContext.setSessionTimeout((int) Math.min(sessionTimeout, 2147483647L));
            }
            return instance;
        } catch (Exception e) {
            // An SSLException is rethrown as is; anything else is wrapped, so callers only ever
            // see SSLException.
            if (e instanceof SSLException) {
                throw ((SSLException) e);
            }
            throw new SSLException("failed to initialize the client-side SSL context", e);
        }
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
        // No cipher list, the default filter and protocol, and 0 for both session values, which
        // keeps the context defaults.
        this(file, trustManagerFactory, (Iterable<String>) null, DefaultCipherFilter.INSTANCE, DefaultApplicationProtocol.INSTANCE, 0L, 0L);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, Iterable<String> nextProtocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(file, trustManagerFactory, iterable, DefaultCipherFilter.INSTANCE, o73.r0(w83.d0(nextProtocols), false), sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(file, trustManagerFactory, iterable, cipherFilter, o73.r0(applicationProtocolConfig, false), sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(null, file, trustManagerFactory, iterable, cipherFilter, applicationProtocol, sessionCacheSize, sessionTimeout);
    }

    public ClientSslContext(Provider provider, File file, TrustManagerFactory trustManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // Trust certificates come from file. The context is client-side (true) and uses
        // ClientAuth.NONE.
        super(createSslContext(provider, w83.j0(file), trustManagerFactory, null, null, null, null, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, applicationProtocol, ClientAuth.NONE, null, false);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, long sessionCacheSize, long sessionTimeout) throws SSLException {
        this(file, trustManagerFactory, keyCertChainFile, keyFile, keyPassword, keyManagerFactory, iterable, cipherFilter, o73.r0(applicationProtocolConfig, false), sessionCacheSize, sessionTimeout);
    }

    /** @deprecated */
    @Deprecated
    public ClientSslContext(File file, TrustManagerFactory trustManagerFactory, File keyCertChainFile, File keyFile, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocol applicationProtocol, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // The key file is read with keyPassword, and the same password is passed on for the key
        // manager.
        super(createSslContext(null, w83.j0(file), trustManagerFactory, w83.j0(keyCertChainFile), w83.g0(keyFile, keyPassword), keyPassword, keyManagerFactory, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, applicationProtocol, ClientAuth.NONE, null, false);
    }

    public ClientSslContext(Provider provider, X509Certificate[] trustCertificates, TrustManagerFactory trustManagerFactory, X509Certificate[] keyCertificates, PrivateKey privateKey, String keyPassword, KeyManagerFactory keyManagerFactory, Iterable<String> iterable, CipherFilter cipherFilter, ApplicationProtocolConfig applicationProtocolConfig, String[] protocols, long sessionCacheSize, long sessionTimeout) throws SSLException {
        // This is the only constructor that takes explicit protocols; all the others pass null.
        super(createSslContext(provider, trustCertificates, trustManagerFactory, keyCertificates, privateKey, keyPassword, keyManagerFactory, sessionCacheSize, sessionTimeout), true, iterable, cipherFilter, o73.r0(applicationProtocolConfig, false), ClientAuth.NONE, protocols, false);
    }
}
