package unnamed;

import io.netty.resolver.HostsFileEntries;
import io.netty.resolver.HostsFileParser;

/**
 * Reads the system's hosts file.
 */
public final class HostEntriesLoader {

    private HostEntriesLoader() {
    }

    /**
     * The entries of the hosts file; empty when it can't be read.
     */
    public static HostEntries load() {
        HostsFileEntries entries = HostsFileParser.parseSilently();
        return new HostEntries(entries.inet4Entries(), entries.inet6Entries());
    }
}
