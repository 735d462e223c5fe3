/*
 * Holds the latest dynamic DNS settings: a flag that turns on statistics reporting and one server
 * string for each of three carriers. initUCDNS parses a JSON configuration into these fields.
 * UCDNSWalog reads the flag to decide whether to report, and each change of a carrier string is
 * itself reported while the flag is on.
 */
package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.text.TextUtils;
import android.util.Log;

import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;

import org.json.JSONObject;

public class UCDNSFlex {

    private boolean mIsWA;
    private String mChinaTelecom;
    private String mChinaMobile;
    private String mChinaUnicom;

    private static UCDNSFlex mInstance;

    private UCDNSFlex() {}

    public static UCDNSFlex getInstance() {
        if (mInstance == null) {
            synchronized (UCDNSFlex.class) {
                if (mInstance == null) {
                    mInstance = new UCDNSFlex();
                }
            }
        }
        return mInstance;
    }

    public boolean isWA()
    {
        return mIsWA;
    }

    public String getChinaTelecom()
    {
        return mChinaTelecom;
    }

    public String getChinaMobile() { return mChinaMobile; }

    public String getChinaUnicom()
    {
        return mChinaUnicom;
    }

    public void initUCDNS(String dnsParam) {
        parseParams(dnsParam);
    }

    private void parseParams(String content)
    {
        // Null or empty input leaves all previous settings untouched.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        MasoLogHelper.d("UCDNS", "UCDNSHelper#Flex - " + content);
        try {
            JSONObject contentJsonObject = new JSONObject(content);
            // optBoolean yields false when the key is missing, so a configuration without isWA
            // turns reporting off. The flag is set before the carrier fields, so this same message
            // decides whether their changes are reported.
            mIsWA = contentJsonObject.optBoolean("isWA");
            String strTelecom = contentJsonObject.optString("telecom");
            // An absent or empty carrier entry keeps the previous value; the old value, null on
            // the first load, is reported beside the new one.
            if (!TextUtils.isEmpty(strTelecom)) {
                if (mIsWA) {
                    UCDNSWalog.statDynamicParams(mChinaTelecom, strTelecom);
                }
                mChinaTelecom = strTelecom;
            }
            String strMobile = contentJsonObject.optString("mobile");
            if (!TextUtils.isEmpty(strMobile)) {
                if (mIsWA) {
                    UCDNSWalog.statDynamicParams(mChinaMobile, strMobile);
                }
                mChinaMobile = strMobile;
            }
            String strUnicom = contentJsonObject.optString("unicom");
            if (!TextUtils.isEmpty(strUnicom)) {
                if (mIsWA) {
                    UCDNSWalog.statDynamicParams(mChinaUnicom, strUnicom);
                }
                mChinaUnicom = strUnicom;
            }
        } catch (Exception e) {
            // The parse error is only logged; fields assigned before the failure keep their new
            // values.
            Log.e("UCDNS", "UCDNSHelper#Flex -  onReceiveMessage FLEX_PARAMS_KEY_UC_DNS JSONException:" + e);
        }
    }
}
