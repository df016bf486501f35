package unnamed;

import io.netty.handler.ssl.CipherSuiteFilter;

/**
 * Chooses the cipher suites an SSL context enables, from the requested, default and supported
 * ones.
 */
public interface CipherFilter extends CipherSuiteFilter {
}
