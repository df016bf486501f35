package unnamed;

import freemarker.core.Environment;

public final class XmlNames {
    
    private XmlNames() { }
    
    public static boolean isValidXmlName(String name) {
        return isValidXmlNameFrom(name, 0);
    }
    
    /**
     * Checks characters from nameStart on. The first may not be '-', '.' or a digit. Letters,
     * digits, '_', '-', '.' and a single ':' are allowed, so "a:b" passes and "a::b" fails. An
     * empty range returns true.
     */
    public static boolean isValidXmlNameFrom(String name, int nameStart) {
        int length = name.length();
        for (int i = nameStart; i < length; i++) {
            char c = name.charAt(i);
            if (i == nameStart && (c == '-' || c == '.' || Character.isDigit(c))) {
                return false;
            }
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c ==  '.') {
                continue;
            }
            // a single ':' is accepted, a "::" pair is not
            if (c == ':') {
                int next = i + 1;
                if (next >= length || name.charAt(next) != ':') {
                    continue;
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * The expected qname depends on nsPrefix: a bare or "D:" name for the default, "N:" for the
     * empty prefix, or the prefix bound to that URI plus ':' otherwise. A URI with no bound prefix never matches.
     */
    public static boolean matchesNamespace(String qname, String localName, String nsPrefix,
            Environment env) {
        String defaultURI = env.getDefaultNS();
        if (defaultURI != null && defaultURI.equals(nsPrefix)) {
            return qname.equals(localName) || qname.equals("D:" + localName);
        } else if ("".equals(nsPrefix)) {
            if (defaultURI != null) {
                return qname.equals("N:" + localName);
            } else {
                return qname.equals(localName) || qname.equals("N:" + localName);
            }
        } else {
            String prefix = env.getPrefixForNamespace(nsPrefix);
            if (prefix == null) {
                return false;
            } else {
                return qname.equals(prefix + ":" + localName);
            }
        }
    }
}
