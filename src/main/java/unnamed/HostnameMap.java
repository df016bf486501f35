package unnamed;

import static unnamed.ObjectChecks.checkNotNull;

import io.netty.util.Mapping;
import io.netty.util.internal.StringUtil;

import java.net.IDN;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps host names to values, falling back to a default value when nothing matches.
 * Lookups are normalized with {@link #normalizeHost(String)} and compared with
 * {@link #matchesHost(String, String)}; entries starting with {@code *.} are wildcards.
 *
 * <p>Entries are checked in map order and the first match wins.
 */
public class HostnameMap<V> implements Mapping<String, V> {
    public final V defaultValue;
    private final Map<String, V> hostMap;
    private final Map<String, V> readOnlyMap;

    @Deprecated
    public HostnameMap(V defaultValue) {
        this(4, defaultValue);
    }

    @Deprecated
    public HostnameMap(int numMappings, V defaultValue) {
        this(new LinkedHashMap<String, V>(numMappings), defaultValue);
    }

    public HostnameMap(Map<String, V> hostMap, V defaultValue) {
        // A null default is rejected, so a miss never returns null.
        this.defaultValue = checkNotNull(defaultValue, "defaultValue");
        this.hostMap = hostMap;
        // The read-only map is a view, so later addHost calls show through it.
        this.readOnlyMap = hostMap != null ? Collections.unmodifiableMap(hostMap) : null;
    }

    public static boolean matchesHost(String hostname, String normalizedHost) {
        // hostname should already be normalized, as addHost stores it. Example: "*.example.com"
        // matches "example.com" through the regionMatches branch.
        if (hostname.startsWith("*.")) {
            // Wildcard entry: matches the part after "*." or any host sharing its suffix
            return hostname.regionMatches(2, normalizedHost, 0, normalizedHost.length())
                    || StringUtil.commonSuffixOfLength(normalizedHost, hostname, hostname.length() - 1);
        }
        // Exact match.
        return hostname.equals(normalizedHost);
    }

    private static boolean hasNonAscii(String str) {
        for (int i = 0, length = str.length(); i < length; i++) {
            if (str.charAt(i) > 127) {
                return true;
            }
        }
        return false;
    }

    /**
     * IDN conversion runs only when a character is above 127. Locale.US keeps lower-casing
     * independent of the device locale; under Turkish rules "I" would not become "i". IDN.toASCII
     * throws IllegalArgumentException on invalid names.
     */
    public static String normalizeHost(String host) {
        if (hasNonAscii(host)) {
            host = IDN.toASCII(host, IDN.ALLOW_UNASSIGNED);
        }
        return host.toLowerCase(Locale.US);
    }

    @Deprecated
    public HostnameMap<V> addHost(String hostname, V output) {
        // Keys are stored normalized, and both arguments must be non-null. Insertion order decides
        // priority when the map is a LinkedHashMap.
        hostMap.put(normalizeHost(checkNotNull(hostname, "hostname")), checkNotNull(output, "output"));
        return this;
    }

    public Map<String, V> getReadOnlyMap() {
        return readOnlyMap;
    }

    @Override
    public V map(String key) {
        // A null key skips matching and returns the default.
        if (key != null) {
            String host = normalizeHost(key);
            // Linear scan where the first match wins, so specific hosts must be added before
            // wildcards that overlap them.
            for (Map.Entry<String, V> entry : hostMap.entrySet()) {
                if (matchesHost(entry.getKey(), host)) {
                    return entry.getValue();
                }
            }
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return StringUtil.simpleClassName(this) + "(default: " + defaultValue + ", map: " + hostMap + ')';
    }
}
