package unnamed;

/**
 * The TLS engine of a connection whose OCSP response an {@link OcspResponseHandler} checks.
 */
public interface CertEngine {
}
