/*
 * Keeps the process-wide net-quality switch, a frequency and two string sets read from a JSON flex
 * value. initParam and onFlexParamChanges both feed parseParams. parseParams overwrites the flag
 * and the frequency on each call but only ever adds to the sets. Callers read the results through
 * the getters, which return the live sets.
 */
package com.r2.diablo.arch.component.maso.core.network.net.netquality;

import android.text.TextUtils;
import android.util.Log;

import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetQualityFlex {


    public static final String FLEX_PARAMS_KEY_NET_QUALITY = "native_net_quality";

    /**
     * Created lazily on the first getInstance call and then reused for the life of the process.
     */
    private static NetQualityFlex mInstance;

    private boolean mIsOn = false;
    private int mFrequency;
    private Set<String> mDomains = new HashSet<>();
    private Set<String> mRttLinks = new HashSet<>();

    private NetQualityFlex() {
    }

    public void initParam(String masoFlexValue) {
        parseParams(masoFlexValue);
    }

    public static NetQualityFlex getInstance() {
        if (mInstance == null) {
            mInstance = new NetQualityFlex();
        }
        return mInstance;
    }

    public boolean isOn() {
        return mIsOn;
    }

    public int getFrequency() {
        return mFrequency;
    }

    public Set<String> getDomains() {
        return mDomains;
    }

    public Set<String> getRttLinks() {
        return mRttLinks;
    }

    public void onFlexParamChanges(String value) {
        parseParams(value);
    }


    /**
     * An empty or null value is ignored, so earlier settings stay. For example,
     * {"isOn":2,"frequency":30,"domains":["a",""]} sets mIsOn to true and mFrequency to 30, and
     * adds "a" while skipping the empty entry.
     */
    private void parseParams(String masoFlexValue) {
        if (!TextUtils.isEmpty(masoFlexValue)) {
            MasoLogHelper.d("MagaManager", "net_quality#Flex - " + masoFlexValue);
            try {
                JSONObject contentJsonObject = new JSONObject(masoFlexValue);
                // optInt yields 0 for a missing or non-numeric key, so a value without isOn
                // switches the feature off and one without frequency sets it to 0.
                int val = contentJsonObject.optInt("isOn");
                if (val > 0) {
                    mIsOn = true;
                } else {
                    mIsOn = false;
                }
                mFrequency = contentJsonObject.optInt("frequency");

                // The sets are never cleared here, so a domain dropped from a later value stays in
                // mDomains until the process restarts.
                JSONArray domainsJsons = contentJsonObject.optJSONArray("domains");
                if (null != domainsJsons) {
                    for (int i = 0; i < domainsJsons.length(); i++) {
                        String domain = domainsJsons.optString(i);
                        if (!TextUtils.isEmpty(domain)) {
                            mDomains.add(domain);
                        }
                    }
                }

                JSONArray rttLinkJsons = contentJsonObject.optJSONArray("rttLinks");
                if (null != rttLinkJsons) {
                    for (int i = 0; i < rttLinkJsons.length(); i++) {
                        String rttLink = rttLinkJsons.optString(i);
                        if (!TextUtils.isEmpty(rttLink)) {
                            mRttLinks.add(rttLink);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure part-way leaves any fields already assigned above in place.
                Log.e("MagaManager", "net_quality#Flex - onReceiveMessage FLEX_PARAMS_KEY_NET_QUALITY JSONException:" + e);
            }
        }
    }

}
