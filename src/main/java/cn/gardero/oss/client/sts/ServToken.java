/*
 * Wraps the service token from the first auth step with a local expiry check. The creation time is
 * recorded only when the token is non-empty and expires is positive; otherwise isTokenExpires
 * always reports true.
 */
package cn.gardero.oss.client.sts;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ServToken.java
 * @Description 媒体云授权token
 */
public class ServToken {

    private String mToken;
    private long mExpires;
    private long mCreateTime;

    public ServToken(String data) {
        try {
            JSONObject jsObj = new JSONObject(data);
            mToken = jsObj.optString("token");
            mExpires = jsObj.optLong("expires");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(mToken) && mExpires > 0){
            mCreateTime = System.currentTimeMillis();
        }
    }

    public String getToken() {
        return mToken;
    }

    public long getExpires() {
        return mExpires;
    }

    public boolean isTokenExpires() {
        if (mCreateTime <= 0 || mExpires <= 0) {
            return true;
        }
        long curTimeMillis = System.currentTimeMillis();
        // Compares elapsed milliseconds against expires as it stands; with expires 7200, the token
        // counts as expired 7201 ms after creation.
        long timeDur = curTimeMillis - mCreateTime;
        boolean expires = timeDur > mExpires;
        return expires;
    }

    @Override
    public String toString() {
        return "ServToken{" +
                "mToken='" + mToken + '\'' +
                ", mExpires='" + mExpires + '\'' +
                '}';
    }
}
