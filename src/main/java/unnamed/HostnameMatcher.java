/*
 * check gathers the candidate names: the common name first, then the DNS and IP alternative names.
 * It fails at once if there are none. It then tests each name against the host with matches and
 * returns on the first hit. If no name matches, the SSLException lists every name it tried.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * Checks that a server certificate names the host: its first common name or one of its DNS or IP
 * subject alternative names must match. A name may start with a wildcard label ("*.example.com");
 * with strictWithSubDomains the wildcard stands for exactly one label, otherwise for any.
 */
public final class HostnameMatcher {

    private HostnameMatcher() {
    }

    public static void check(String host, X509Certificate cert, boolean strictWithSubDomains) throws SSLException {
        List<String> names = new ArrayList<>();
        // Only the first CN attribute of the subject is used.
        String cn = getCommonName(cert);
        if (cn != null) {
            names.add(cn);
        }
        names.addAll(getSubjectAlts(cert));
        if (names.isEmpty()) {
            throw new SSLException("Certificate for <" + host + "> doesn't contain CN or DNS subjectAlt");
        }
        // Host and names are lowercased with Locale.US, so a default locale such as Turkish cannot
        // change letters like 'I'.
        String normalizedHost = host.trim().toLowerCase(Locale.US);
        for (String name : names) {
            if (matches(normalizedHost, name.toLowerCase(Locale.US), strictWithSubDomains)) {
                return;
            }
        }
        throw new SSLException("hostname in certificate didn't match: <" + host + "> != " + names);
    }

    private static boolean matches(String host, String name, boolean strictWithSubDomains) {
        String[] parts = name.split("\\.");
        // A wildcard needs at least three labels and must not be matched against an IP host;
        // "*.com" is compared literally.
        boolean wildcard = parts.length >= 3 && parts[0].endsWith("*") && !isIpAddress(host);
        if (!wildcard) {
            return host.equals(name);
        }
        String first = parts[0];
        boolean match;
        if (first.length() > 1) {
            String prefix = first.substring(0, first.length() - 1);
            String suffix = name.substring(first.length());
            match = host.startsWith(prefix) && host.substring(prefix.length()).endsWith(suffix);
        } else {
            // A bare "*" leaves ".example.com", so both "a.example.com" and "a.b.example.com" end
            // with it.
            match = host.endsWith(name.substring(1));
        }
        // In strict mode the dot counts must be equal: "*.example.com" has 2 dots, so
        // "a.example.com" (2) passes and "a.b.example.com" (3) fails.
        return match && (!strictWithSubDomains || countDots(host) == countDots(name));
    }

    private static String getCommonName(X509Certificate cert) {
        String subject = cert.getSubjectX500Principal().getName("RFC2253");
        // The subject is split only on commas without a preceding backslash, so an escaped comma
        // stays inside its value.
        for (String part : subject.split("(?<!\\\\),")) {
            String attribute = part.trim();
            if (attribute.regionMatches(true, 0, "CN=", 0, 3)) {
                // The prefix test ignores case; escape backslashes are removed from the value.
                return attribute.substring(3).replace("\\", "");
            }
        }
        return null;
    }

    private static List<String> getSubjectAlts(X509Certificate cert) {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> entries = cert.getSubjectAlternativeNames();
            if (entries != null) {
                for (List<?> entry : entries) {
                    // Type 2 is a DNS name, type 7 an IP address.
                    Object type = entry.get(0);
                    // Entries whose value is not a String are skipped.
                    if ((Integer.valueOf(2).equals(type) || Integer.valueOf(7).equals(type)) && entry.get(1) instanceof String) {
                        names.add((String) entry.get(1));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            // A parse failure is logged and counts as having no alternative names.
            Logger2.error(e);
        }
        return names;
    }

    private static boolean isIpAddress(String host) {
        // A dotted quad or any colon (IPv6) counts as an IP address.
        return host.matches("\\d{1,3}(\\.\\d{1,3}){3}") || host.indexOf(':') >= 0;
    }

    private static int countDots(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '.') {
                count++;
            }
        }
        return count;
    }
}
