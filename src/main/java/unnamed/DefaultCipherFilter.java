package unnamed;

import io.netty.handler.ssl.IdentityCipherSuiteFilter;

import java.util.List;
import java.util.Set;

/**
 * Enables the requested cipher suites as they are, or the default ones when none are requested.
 */
public final class DefaultCipherFilter implements CipherFilter {

    public static final DefaultCipherFilter INSTANCE = new DefaultCipherFilter();

    private DefaultCipherFilter() {
    }

    @Override
    public String[] filterCipherSuites(Iterable<String> ciphers, List<String> defaultCiphers, Set<String> supportedCiphers) {
        return IdentityCipherSuiteFilter.INSTANCE.filterCipherSuites(ciphers, defaultCiphers, supportedCiphers);
    }
}
