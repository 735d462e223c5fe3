/*
 * Parses a token response and tracks locally whether the token has outlived its lifetime, measured
 * from when this object was created.
 */
package com.r2.diablo.arch.component.oss.client.sts;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于token的信息
 */
public class ServToken {

    private String mToken;
    private long mExpires;
    private long mCreateTime;  //app端获取到token时间

    public ServToken(String json) {
        try {
            JSONObject root = new JSONObject(json);
            this.mToken = root.optString("token");
            this.mExpires = root.optLong("expires");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The creation time is recorded only for a non-empty token with a positive lifetime.
        // Otherwise it stays 0 and isTokenExpires always reports the token as expired.
        if (!TextUtils.isEmpty(mToken) && mExpires > 0) {
            this.mCreateTime = System.currentTimeMillis();
        }
    }

    public String getToken() {
        return mToken;
    }

    public long getExpires() {
        return mExpires;
    }

    /**
     * @return true：token过期   false：token在使用期内
     */
    public boolean isTokenExpires() {
        if (mCreateTime > 0 && mExpires > 0) {
            // The lifetime is compared with elapsed milliseconds. With expires set to 60000, the
            // token counts as expired once more than 60000 ms have passed since construction.
            return (System.currentTimeMillis() - mCreateTime) > mExpires;
        }

        return true;
    }

    @Override
    public String toString() {
        return "ServToken{" +
                "mToken='" + mToken + '\'' +
                ", mExpires='" + mExpires + '\'' +
                '}';
    }
}
