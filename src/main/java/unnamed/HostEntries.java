/*
 * Holds the IPv4 and IPv6 hosts-file maps exactly as given; the maps are not copied, so callers
 * share them with whoever built this object.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Map;

/**
 * The entries of a hosts file, keyed by lowercase host name.
 */
public final class HostEntries {

    private final Map<String, Inet4Address> ipv4Entries;
    private final Map<String, Inet6Address> ipv6Entries;

    public HostEntries(Map<String, Inet4Address> ipv4Entries, Map<String, Inet6Address> ipv6Entries) {
        this.ipv4Entries = ipv4Entries;
        this.ipv6Entries = ipv6Entries;
    }

    public Map<String, Inet4Address> getIpv4Entries() {
        return ipv4Entries;
    }

    public Map<String, Inet6Address> getIpv6Entries() {
        return ipv6Entries;
    }
}
