/*
 * Host lookup backed by two fixed tables, one IPv4 and one IPv6, loaded from a HostEntries source.
 * resolve lowercases the name and picks a table by the requested address types. The preferred
 * modes fall back to the other family. It returns null when neither table has the name.
 */
package unnamed;

import io.netty.resolver.ResolvedAddressTypes;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Locale;
import java.util.Map;

/**
 * Maps a normalized hostname to a single
 * {@link Inet4Address} and a single {@link Inet6Address}.
 */
public final class HostAddressResolver implements HostLookup {

    private final Map<String, Inet4Address> ipv4Cache;
    private final Map<String, Inet6Address> ipv6Cache;

    public HostAddressResolver() {
        // Default tables come from HostEntriesLoader.load().
        this(HostEntriesLoader.load());
    }

    public HostAddressResolver(HostEntries preferredResolverRepository) {
        // Keeps the maps the repository returns; later lookups read them directly.
        ipv4Cache = preferredResolverRepository.getIpv4Entries();
        ipv6Cache = preferredResolverRepository.getIpv6Entries();
    }

    @Override
    public InetAddress resolve(String hostname, ResolvedAddressTypes resolvedAddressTypes) {
        hostname = normalizeHost(hostname);
        switch (resolvedAddressTypes) {
            case IPV4_ONLY:
                return ipv4Cache.get(hostname);
            case IPV6_ONLY:
                return ipv6Cache.get(hostname);
            case IPV4_PREFERRED:
                Inet4Address inet4Address = ipv4Cache.get(hostname);
                // Example: "Api.Example.com" with IPV4_PREFERRED and no IPv4 entry returns the
                // IPv6 entry for "api.example.com", or null if that is missing too.
                return inet4Address == null ? ipv6Cache.get(hostname) : inet4Address;
            case IPV6_PREFERRED:
                Inet6Address inet6Address = ipv6Cache.get(hostname);
                return inet6Address == null? ipv4Cache.get(hostname) : inet6Address;
            default:
                throw new IllegalArgumentException("Unknown ResolvedAddressTypes " + resolvedAddressTypes);
        }
    }

    public String normalizeHost(String hostname) {
        // Locale.ENGLISH keeps case folding independent of the device locale, for example the
        // Turkish dotted and dotless i. A null hostname throws NullPointerException here.
        return hostname.toLowerCase(Locale.ENGLISH);
    }

}
