/*
 * Exposes one encoded key string as a public, mutable static array.
 */
package com.zalbemex.ping.account;

public final class EncodedKeys {
    public static final String[] encodedKeys = {"WsipDVBzkBZo96RiGj3nJJZiKMXN0M2PCDWMvxRsLDbdK3EDR65sKN5+KMGMkQbhuZQohm5Z4n2g0K3nRtoP7A=="};
}
