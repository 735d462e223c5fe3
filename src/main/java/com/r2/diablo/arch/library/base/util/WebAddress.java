package com.r2.diablo.arch.library.base.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A web address checked for scheme and host. A string that is not one (no host, a bad
 * port) throws IllegalArgumentException; a missing scheme means http.
 */
public class WebAddress {
    private static final Pattern ADDRESS = Pattern.compile(
            "(?:([a-zA-Z][a-zA-Z0-9+.-]*)://)?(?:[^@/?#]*@)?([-\\w.]+|\\[[0-9a-fA-F:.]+\\])(?::(\\d+))?([/?#].*)?");

    private final String mScheme;
    private final String mHost;

    public WebAddress(String address) {
        Matcher m = ADDRESS.matcher(address == null ? "" : address.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("not a web address: " + address);
        }
        mScheme = m.group(1) == null ? "http" : m.group(1).toLowerCase(Locale.ROOT);
        mHost = m.group(2);
        if (m.group(3) != null && Integer.parseInt(m.group(3)) > 65535) {
            throw new IllegalArgumentException("bad port: " + address);
        }
    }

    /** An http or https address with a host. */
    public boolean isValid() {
        return ("http".equals(mScheme) || "https".equals(mScheme)) && !mHost.isEmpty();
    }
}
