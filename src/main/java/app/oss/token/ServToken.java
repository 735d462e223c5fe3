/*
 * Parses the service token response and decides locally when the token expires, counting from the
 * moment it was parsed.
 */
package app.oss.token;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServToken {
    /**
     *  fetchTime：为上一次拉取的时间，expires:为此次拉取到的过期时长
     */
    public String token;
    public long expires;
    public long fetchTime;

    public ServToken(String jsonString) {

        try {
            JSONObject json = new JSONObject(jsonString);
            token = json.optString("token");
            // optLong gives 0 when the key is absent, and isExpired treats that as already
            // expired.
            expires = json.optLong("expires");
        } catch (JSONException e) {
            //nothing todo
        }

        // 只有拿到有效token时才记录拉取时间
        if (!TextUtils.isEmpty(token) && expires > 0) {
            this.fetchTime = System.currentTimeMillis();
        }
    }

    public boolean isExpired() {
        // The elapsed System.currentTimeMillis difference is compared with expires, so expires is
        // taken as milliseconds: with expires 60000, the token expires 60000 ms after parsing. A
        // fetchTime of 0 means no valid token.
        return fetchTime <= 0 || expires <= 0 || System.currentTimeMillis() - fetchTime > expires;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "ServToken{" +
                "mToken='" + token + '\'' +
                ", mExpires='" + expires + '\'' +
                '}';
    }

}
