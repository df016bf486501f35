package unnamed;

import io.netty.resolver.ResolvedAddressTypes;

import java.net.InetAddress;

/**
 * Resolves a host name from local entries, such as those of the hosts file.
 */
public interface HostLookup {

    /**
     * The address of the host of the wanted families, or null if there is no entry for it.
     */
    InetAddress resolve(String hostname, ResolvedAddressTypes resolvedAddressTypes);
}
