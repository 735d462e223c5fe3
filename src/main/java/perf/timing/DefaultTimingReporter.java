/*
 * Sends page-load timings to two event trackers. report adds the page, the type and, for native
 * pages, the extras to the timing map. It then commits one pg_load_t event carrying the map's
 * entries, and one 7003 event whose status, detail and content come from the same map.
 */
package perf.timing;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import logging.LogUtil;
import stat.StatEventBuilder;
import stat.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultTimingReporter implements TimingReporter {

  @Override
  public void report(String page, String type, Map<String, String> timingMap, String extras) {
    // The map is changed in place, so the caller's map gains pos, type and possibly extras.
    if (timingMap == null) {
      return;
    }
    timingMap.put("pos", page);
    timingMap.put("type", type);
    if (!TextUtils.isEmpty(extras) && TimingStat.nativeType.equals(type)) {
      timingMap.put("extras", extras);
    }
    EventTracker.newEvent("pg_load_t").setCategory("tech_android").putAll(timingMap).commit();

    String errorStatus = "success";
    // An error outranks an empty result: a map holding both ER and EM reports error.
    if (timingMap.containsKey(TimingStat.errorKey)) {
      errorStatus = "error";
    } else if (timingMap.containsKey(TimingStat.emptyKey)) {
      errorStatus = "empty";
    }
    StatEventBuilder.newEvent("7003").setAction("pg_load").setStatus(errorStatus).put("detail", mapToJson(timingMap)).setContent(mapToJson(timingMap)).commit();
  }

  public final String mapToJson(Map<String, String> timingMap) {
    // Returns an empty string for an empty map, but when called from report the map always holds
    // at least pos and type. If a JSONException occurs, the entries added so far are still
    // returned.
    if (timingMap.size() > 0) {
      JSONObject objectWrapper = new JSONObject();
      Iterator<Map.Entry<String, String>> iterator = timingMap.entrySet().iterator();
      try {
        while (iterator.hasNext()) {
          Map.Entry<String, String> entry = iterator.next();
          objectWrapper.put(entry.getKey(), entry.getValue());
        }
      } catch (JSONException e) {
        LogUtil.logThrowable(e);
      }
      return objectWrapper.toString();
    }
    return "";
  }
}
