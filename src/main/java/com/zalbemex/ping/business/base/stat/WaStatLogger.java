/*
 * Sends one page-load timing map to two reporting channels. It writes the label, type and, for
 * native pages, the extras into the caller's map and commits it as an AcLog event. It then files a
 * BasaReporter report whose message comes from the ER and EM keys and whose detail is the map as
 * JSON.
 */
package com.zalbemex.ping.business.base.stat;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.basalog.BasaReporter;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class WaStatLogger implements StatLogger {

    @Override
    public void logTimingStat(String label, String type, Map<String, String> timeMap, String extras) {
        if (timeMap == null) {
            return;
        }

        // The caller's map is changed in place, so a split labelled pos or type would be
        // overwritten here.
        timeMap.put("pos", label);
        timeMap.put("type", type);

        if (!TextUtils.isEmpty(extras)) {
            if (PageTimeStatistician.TYPE_NATIVE.equals(type)) {
                timeMap.put("extras", extras);
            }
        }

        AcLog.newAcLogBuilder("pg_load_t")
                .addCt("tech_android")
                .add(timeMap)
                .commit();

        String message = "success";
        // ER is checked first, so a map holding both ER and EM reports error.
        if (timeMap.containsKey(PageTimeStatistician.PAGE_ERROR)) {
            message = "error";
        } else if (timeMap.containsKey(PageTimeStatistician.PAGE_EMPTY)) {
            message = "empty";
        }
        BasaReporter.newReport("7003")
                .setSubtype("pg_load")
                .setMessage(message)
                .addRawCustomField("detail", getParamString(timeMap))
                .setDetail(getParamString(timeMap))
                .commit();
    }

    /**
     * pos and type are always put before this is called, so the map is never empty here; a
     * JSONException ends the loop, but the entries already added are still serialized.
     */
    private String getParamString(Map<String, String> timsMap) {
        String paramString = "";
        if (timsMap.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            Set<Map.Entry<String, String>> set = timsMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = set.iterator();
            try {
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                L.e(e);
            }
            paramString = jsonObject.toString();
        }
        return paramString;
    }
}
