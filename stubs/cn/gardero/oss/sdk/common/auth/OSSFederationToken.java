// Stand-in for the OSS object store SDK (the object store is a server that can't be had): a temporary (STS) credential.
package cn.gardero.oss.sdk.common.auth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class OSSFederationToken {
    private final String accessKeyId;
    private final String secretKeyId;
    private final String securityToken;
    /** Expiry, in seconds since the epoch. */
    private final long expiration;

    /** expiration is an ISO-8601 UTC time such as 2026-12-16T10:00:00Z, or seconds since the epoch. */
    public OSSFederationToken(String accessKeyId, String secretKeyId, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.secretKeyId = secretKeyId;
        this.securityToken = securityToken;
        this.expiration = parse(expiration);
    }

    private static long parse(String expiration) {
        if (expiration == null || expiration.isEmpty()) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            try {
                return Long.parseLong(expiration);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
    }

    public String getTempAK() {
        return accessKeyId;
    }

    public String getTempSK() {
        return secretKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getExpiration() {
        return expiration;
    }
}
